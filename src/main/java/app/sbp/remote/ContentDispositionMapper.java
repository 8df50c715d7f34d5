package app.sbp.remote;

import dm0.e0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ln0.t_2;

import kotlin.Pair;

import qk0.s_2;

import app.ui.format.AttachmentUtils;

// Pairs the file name from the Content-Disposition header with the response body.
final class ContentDispositionMapper extends Lambda<Pair<? extends String, ? extends e0_2>>
    implements Function1<t_2<e0_2>, Pair<? extends String, ? extends e0_2>> {

    /**
     * The class has no fields, so one shared instance serves every call and thread.
     */
    public static final ContentDispositionMapper INSTANCE = new ContentDispositionMapper();

    ContentDispositionMapper() {

        super(1);
    }

    @Override
    public final Pair<String, e0_2> i(t_2<e0_2> it) {

        e0_2 body = it.a();
        // The header is looked up by this exact name. Whatever the lookup yields goes unchanged to
        // parseFileName, which alone decides how odd values are handled.
        String contentDisposition = it.e().c("Content-Disposition");
        String fileName = AttachmentUtils.INSTANCE.parseFileName(
            contentDisposition
        );

        return s_2.a(fileName, body);
    }
}
