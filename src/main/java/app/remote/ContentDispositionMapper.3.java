package app.remote;

import app.ui.format.AttachmentUtils;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Pairs the file name from the Content-Disposition header with the response body.
final class ContentDispositionMapper extends Lambda<Pair<? extends String, ? extends dm0.e0_2>>
    implements Function1<ln0.t_2<dm0.e0_2>, Pair<? extends String, ? extends dm0.e0_2>> {

    /**
     * One shared instance with no state, reused for every response.
     */
    public static final ContentDispositionMapper INSTANCE = new ContentDispositionMapper();

    ContentDispositionMapper() {
        super(1);
    }

    /**
     * The name depends on the Content-Disposition header alone, never on the request that produced
     * the response.
     */
    @Override
    public final Pair<String, dm0.e0_2> invoke(ln0.t_2<dm0.e0_2> it) {
        Intrinsics.f(it, "it");
        return TuplesKt.to(AttachmentUtils.Companion.parseFileName(it.e().c("Content-Disposition")), it.a());
    }
}
