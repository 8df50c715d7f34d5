package app.ui.format;

import com.melrinia.mobile.App;

import attachment.FileAttachment;

import dm0.c0_2;

import el0.o_2;

import java.io.InputStream;

import tm0.h0_2;

public final class AttachmentRequestBody extends c0_2 {
    final FileAttachment $attachmentInfo;
    final App $appContext;

    AttachmentRequestBody(FileAttachment fileAttachment, App app) {
        this.$attachmentInfo = fileAttachment;
        this.$appContext = app;
    }

    @Override
    public dm0.x_2 b() {
        return dm0.x_2.e.b(this.$attachmentInfo.getFileMimeType());
    }

    @Override
    public long a() {
        // A zero or negative size is reported as -1, never as 0.
        if (this.$attachmentInfo.getSize() <= 0) {
            return -1;
        }
        return this.$attachmentInfo.getSize();
    }

    @Override
    public void j(tm0.d_2 sink) {
        try {
            o_2.f(sink, "sink");
            InputStream openInputStream = this.$appContext.getContentResolver().openInputStream(this.$attachmentInfo.getUri());
            // When the resolver gives no stream, nothing is written and no error is raised.
            if (openInputStream == null) {
                return;
            }
            h0_2 source = null;
            try {
                source = tm0.t_2.j(openInputStream);
                sink.F0(source);
            } finally {
                if (source != null) {
                    em0.m_2.f(source);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable comes out unchanged and unwrapped, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that the overridden method does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
