/*
 * Turns a Retrofit response into a file-name and body pair; FileDownloadHandler applies the one
 * shared INSTANCE to each export response.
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
final class ContentDispositionMapper extends Lambda<Pair<? extends String, ? extends ResponseBody>>
    implements Function1<Response<ResponseBody>, Pair<? extends String, ? extends ResponseBody>> {

    public static final ContentDispositionMapper INSTANCE = new ContentDispositionMapper();

    ContentDispositionMapper() {

        // Declares arity 1 to the Kotlin Lambda base, matching the one-argument invoke.
        super(1);
    }

    @Override
    public final Pair<String, ResponseBody> invoke(Response<ResponseBody> it) {

        // Retrofit's body() is null for an unsuccessful response, and that null goes into the pair
        // as it is. The header value is null when the header is absent and is passed straight to
        // parseFileName.
        ResponseBody body = it.body();
        String contentDisposition = it.headers().get("Content-Disposition");
        String fileName = AttachmentUtils.INSTANCE.parseFileName(
            contentDisposition
        );

        return TuplesKt.to(fileName, body);
    }
}
