/*
 * Helpers for file transfer: createRequestBody wraps an attachment and the app in an
 * AttachmentRequestBody for upload, and parseFileName reads a download's name from its
 * Content-Disposition header.
 */
package app.ui.format;

import com.melrinia.mobile.App;

import attachment.FileAttachment;

import okhttp3.RequestBody;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

public final class AttachmentUtils {
    public static final AttachmentUtils INSTANCE = new AttachmentUtils();

    private AttachmentUtils() {
    }

    public final RequestBody createRequestBody(FileAttachment attachmentInfo, App appContext) {
        Intrinsics.checkNotNullParameter(attachmentInfo, "attachmentInfo");
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        return new AttachmentRequestBody(attachmentInfo, appContext);
    }

    // Takes the quoted file name out of a Content-Disposition header.
    public final String parseFileName(String contentDispositionHeader) {
        List parts;
        Object part;
        if (contentDispositionHeader == null) {
            return null;
        }
        // Example: attachment; filename="report.pdf" splits into attachment and
        // filename="report.pdf" with a leading space, and the loop below picks the second.
        parts = StringsKt.split(contentDispositionHeader, new String[]{";"}, false, 0);
        if (parts == null) {
            return null;
        }
        Iterator it = parts.iterator();
        while (true) {
            if (!it.hasNext()) {
                part = null;
                break;
            }
            part = it.next();
            // Only the first part starting with filename is used, and filename* passes this test
            // too, so a filename* part placed before the quoted one yields null.
            if (StringsKt.startsWith(StringsKt.trim((String) part).toString(), "filename", false)) {
                break;
            }
        }
        String filenamePart = (String) part;
        if (filenamePart == null) {
            return null;
        }
        // An unquoted name such as filename=report.pdf gives null; a quoted one is cut after the
        // opening quote and before the last quote, giving report.pdf.
        String afterPrefix = filenamePart.contains("filename=\"") ? StringsKt.substringAfter(filenamePart, "filename=\"", filenamePart) : null;
        if (afterPrefix != null) {
            return StringsKt.substringBeforeLast(afterPrefix, "\"", afterPrefix);
        }
        return null;
    }
}
