/*
 * Streams a FileAttachment's bytes from the app's content resolver into an OkHttp request, taking
 * media type and size from the attachment. OkHttp reads contentType and contentLength for the
 * headers and calls writeTo to send the body.
 */
package app.ui.format;

import com.melrinia.mobile.App;

import attachment.FileAttachment;

import okhttp3.RequestBody;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;

import okio.Source;

public final class AttachmentRequestBody extends RequestBody {
    final FileAttachment $attachmentInfo;
    final App $appContext;

    AttachmentRequestBody(FileAttachment fileAttachment, App app) {
        this.$attachmentInfo = fileAttachment;
        this.$appContext = app;
    }

    @Override
    public okhttp3.MediaType contentType() {
        // MediaType.parse gives null for a type string it cannot read, and the body then has no
        // content type.
        return okhttp3.MediaType.parse(this.$attachmentInfo.getFileMimeType());
    }

    @Override
    public long contentLength() {
        if (this.$attachmentInfo.getSize() <= 0) {
            // -1 tells OkHttp the length is unknown, so a size of zero or less is never sent as a
            // length.
            return -1;
        }
        return this.$attachmentInfo.getSize();
    }

    @Override
    public void writeTo(okio.BufferedSink sink) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            // A fresh stream is opened on each call, so the body can be written more than once. A
            // null stream writes nothing and returns normally.
            InputStream openInputStream = this.$appContext.getContentResolver().openInputStream(this.$attachmentInfo.getUri());
            if (openInputStream == null) {
                return;
            }
            Source source = null;
            try {
                source = okio.Okio.source(openInputStream);
                sink.writeAll(source);
            } finally {
                if (source != null) {
                    // Closing the okio source also closes the resolver stream it wraps.
                    okhttp3.internal.Util.closeQuietly(source);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that the overridden method does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
