package app.remote;

import app.ui.format.AttachmentUtils;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ln0.t_2;
import qk0.n;
import qk0.s_2;

/**
 * Pairs the file name from the Content-Disposition header with the response body.
 *
 * @see LinkFetcher#fetch(app.request.DocAttachAsFileRequest)
 */
final class FileNameMapper extends Lambda<Pair<? extends String, ? extends dm0.e0_2>>
    implements Function1<ln0.t_2<dm0.e0_2>, Pair<? extends String, ? extends dm0.e0_2>> {

    /**
     * One shared instance with no state, so every response can reuse it.
     */
    public static final FileNameMapper INSTANCE = new FileNameMapper();

    FileNameMapper() {
        super(1);
    }

    /**
     * The name comes from the response header alone, never from the request.
     */
    @Override
    public final Pair<String, dm0.e0_2> invoke(ln0.t_2<dm0.e0_2> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TuplesKt.to(AttachmentUtils.INSTANCE.parseFileName(it.e().c("Content-Disposition")), it.a());
    }

    public final n<String, dm0.e0_2> i(t_2<dm0.e0_2> it) {
        // The file name comes from the Content-Disposition header, never from the request. The
        // body matches AttachmentNameMapper.i, so keep the two in step.
        return s_2.a(AttachmentUtils.INSTANCE.parseFileName(it.e().c("Content-Disposition")), it.a());
    }
}
