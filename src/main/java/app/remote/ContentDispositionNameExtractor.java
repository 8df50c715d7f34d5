/*
 * Turns a raw download response into a pair of file name and body, leaving the parsing of the
 * Content-Disposition header to AttachmentUtils.parseFileName.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import retrofit2.Response;

import app.ui.format.AttachmentUtils;

import kotlin.Pair;

import kotlin.TuplesKt;

final class ContentDispositionNameExtractor extends Lambda<Pair<? extends String, ? extends ResponseBody>> implements Function1<Response<ResponseBody>, Pair<? extends String, ? extends ResponseBody>> {
    /**
     * Holds no state, so one shared instance serves every mapping.
     */
    public static final ContentDispositionNameExtractor INSTANCE = new ContentDispositionNameExtractor();

    ContentDispositionNameExtractor() {
        super(1);
    }

    @Override
    public final Pair<String, ResponseBody> invoke(Response<ResponseBody> response) {
        Intrinsics.checkNotNullParameter(response, "it");
        // The header lookup yields null when the header is absent, and Retrofit's body() is null
        // for a response that was not successful; both go on as they are.
        return TuplesKt.to(AttachmentUtils.INSTANCE.parseFileName(response.headers().get("Content-Disposition")), response.body());
    }
}
