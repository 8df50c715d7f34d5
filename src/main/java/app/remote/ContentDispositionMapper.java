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
    public static final ContentDispositionMapper INSTANCE = new ContentDispositionMapper();

    ContentDispositionMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Pair<String, ResponseBody> invoke(Response<ResponseBody> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Header lookup ignores case. A missing header passes null to parseFileName, and body() is
        // null for unsuccessful responses, so the pair's second half may be null.
        return TuplesKt.to(AttachmentUtils.Companion.parseFileName(it.headers().get("Content-Disposition")), it.body());
    }
}
