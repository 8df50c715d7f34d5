package app.remote;

import el0.o_2;
import el0.p_2;

import dl0.l_2;

import dm0.e0_2;

import ln0.t_2;

import app.ui.format.AttachmentUtils;

import qk0.n;

import qk0.s_2;

final class ContentDispositionNameExtractor extends p_2<n<? extends String, ? extends e0_2>> implements l_2<t_2<e0_2>, n<? extends String, ? extends e0_2>> {
    public static final ContentDispositionNameExtractor INSTANCE = new ContentDispositionNameExtractor();

    ContentDispositionNameExtractor() {
        super(1);
    }

    @Override
    public final n<String, e0_2> i(t_2<e0_2> response) {
        o_2.f(response, "it");
        // The raw header value goes to parseFileName with no null test here. The response body is
        // returned alongside it.
        return s_2.a(AttachmentUtils.INSTANCE.parseFileName(response.e().c("Content-Disposition")), response.a());
    }
}
