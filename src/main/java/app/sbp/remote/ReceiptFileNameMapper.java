package app.sbp.remote;

import dm0.e0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ln0.t_2;

import kotlin.Pair;

import qk0.s_2;

import app.ui.format.AttachmentUtils;

// Pairs the file name from the Content-Disposition header with the response body.
final class ReceiptFileNameMapper extends Lambda<Pair<? extends String, ? extends e0_2>>
    implements Function1<t_2<e0_2>, Pair<? extends String, ? extends e0_2>> {

    /**
     * Carries no state, so this single instance is shared across all responses.
     */
    public static final ReceiptFileNameMapper INSTANCE = new ReceiptFileNameMapper();

    ReceiptFileNameMapper() {

        super(1);
    }

    @Override
    public final Pair<String, e0_2> i(t_2<e0_2> it) {

        e0_2 body = it.a();
        // The file name always comes from this header. Its value, in whatever form the lookup
        // returns it, is left for parseFileName to interpret.
        String contentDisposition = it.e().c("Content-Disposition");
        String fileName = AttachmentUtils.INSTANCE.parseFileName(
            contentDisposition
        );

        return s_2.a(fileName, body);
    }
}
