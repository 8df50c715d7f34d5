/*
 * Function that RemoteFileAdapter applies to each export response, turning a Retrofit response
 * into a pair of a parsed name and the raw body.
 */
package app.remote;

import app.ui.format.AttachmentUtils;
import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;
import kotlin.Pair;
import kotlin.TuplesKt;

// Pairs the file name from the Content-Disposition header with the response body.
final class ExportContentDispositionMapper extends Lambda<Pair<? extends String, ? extends ResponseBody>>
        implements Function1<Response<ResponseBody>, Pair<? extends String, ? extends ResponseBody>> {
    /**
     * Single shared instance; the mapper holds no state, so one object serves every call.
     */
    public static final ExportContentDispositionMapper INSTANCE = new ExportContentDispositionMapper();

    ExportContentDispositionMapper() {
        super(1);
    }

    @Override
    public final Pair<String, ResponseBody> invoke(Response<ResponseBody> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The name comes first in the pair; body() is whatever Retrofit holds, which it leaves
        // null for a non-successful response.
        return TuplesKt.to(AttachmentUtils.INSTANCE.parseFileName(it.headers().get("Content-Disposition")), it.body());
    }
}
