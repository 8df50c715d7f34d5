/*
 * Shared function object that turns a statement export response into a file-name and body pair for
 * ReceiptDownloadHandler; its steps match ContentDispositionMapper step for step.
 */
package app.sbp.remote;

import okhttp3.ResponseBody;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import retrofit2.Response;

import kotlin.Pair;

import kotlin.TuplesKt;

import app.ui.format.AttachmentUtils;

// Pairs the file name from the Content-Disposition header with the response body.
final class ReceiptFileNameMapper extends Lambda<Pair<? extends String, ? extends ResponseBody>>
    implements Function1<Response<ResponseBody>, Pair<? extends String, ? extends ResponseBody>> {

    public static final ReceiptFileNameMapper INSTANCE = new ReceiptFileNameMapper();

    ReceiptFileNameMapper() {

        // Declares arity 1 to the Kotlin Lambda base, matching the one-argument invoke.
        super(1);
    }

    @Override
    public final Pair<String, ResponseBody> invoke(Response<ResponseBody> it) {

        // The body goes into the pair as returned, which may be null. The header value, null when
        // the header is absent, goes straight to parseFileName.
        ResponseBody body = it.body();
        String contentDisposition = it.headers().get("Content-Disposition");
        String fileName = AttachmentUtils.INSTANCE.parseFileName(
            contentDisposition
        );

        return TuplesKt.to(fileName, body);
    }
}
