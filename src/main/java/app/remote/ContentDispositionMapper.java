package app.remote;

import app.ui.format.AttachmentUtils;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.ResponseBody;
import retrofit2.Response;

// Pairs the file name from the Content-Disposition header with the response body.
final class ContentDispositionMapper extends Lambda<Pair<? extends String, ? extends ResponseBody>> implements Function1<Response<ResponseBody>, Pair<? extends String, ? extends ResponseBody>> {
    /**
     * One shared instance with no fields, reused for every response.
     */
    public static final ContentDispositionMapper INSTANCE = new ContentDispositionMapper();

    ContentDispositionMapper() {
        // 1 is the arity, matching invoke's single argument.
        super(1);
    }

    /**
     * The name depends on the Content-Disposition header alone, never on the request that produced
     * the response.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Pair<String, ResponseBody> invoke(Response<ResponseBody> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Header lookup ignores case. A missing header passes null to parseFileName, and body() is
        // null for unsuccessful responses, so the pair's second half may be null. The body is
        // passed on unread and unclosed.
        return TuplesKt.to(AttachmentUtils.INSTANCE.parseFileName(it.headers().get("Content-Disposition")), it.body());
    }
}
