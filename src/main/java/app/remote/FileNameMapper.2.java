package app.remote;

import app.ui.format.AttachmentUtils;
import dl0.l_2;
import dm0.e0_2;
import el0.p_2;
import ln0.t_2;
import qk0.n;
import qk0.s_2;

/**
 * @see LinkFetcher#fetch(app.request.DocAttachAsFileRequest)
 */
final class FileNameMapper extends p_2<n<? extends String, ? extends e0_2>> implements l_2<t_2<e0_2>, n<? extends String, ? extends e0_2>> {
    /**
     * Holds no state, so one shared INSTANCE serves every call.
     */
    public static final FileNameMapper INSTANCE = new FileNameMapper();

    FileNameMapper() {
        super(1);
    }

    @Override
    public final n<String, e0_2> i(t_2<e0_2> it) {
        // The file name comes from the Content-Disposition header, never from the request. The
        // body matches AttachmentNameMapper.i, so keep the two in step.
        return s_2.a(AttachmentUtils.INSTANCE.parseFileName(it.e().c("Content-Disposition")), it.a());
    }
}
