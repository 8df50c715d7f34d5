package app.remote;

import app.ui.format.AttachmentUtils;
import dl0.Function1;
import dm0.ResponseBody;
import el0.Intrinsics;
import el0.Lambda;
import ln0.Response;
import qk0.Pair;
import qk0.TuplesKt;

/**
 * Stateless, so the one shared INSTANCE serves every call.
 */
final class ContentDispositionMapper extends Lambda<Pair<? extends String, ? extends ResponseBody>> implements Function1<Response<ResponseBody>, Pair<? extends String, ? extends ResponseBody>> {
    public static final ContentDispositionMapper INSTANCE = new ContentDispositionMapper();

    ContentDispositionMapper() {
        super(1);
    }

    @Override // dl0.Function1
    public final Pair<String, ResponseBody> invoke(Response<ResponseBody> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The header value goes to parseFileName as read, present or not. The body is passed on
        // unread and unclosed.
        return TuplesKt.to(AttachmentUtils.Companion.parseFileName(it.headers().get("Content-Disposition")), it.body());
    }
}
