package ky;

import dl0.l_2;

import el0.o_2;
import el0.p_2;

import qk0.w_2;

/**
 * Default unavailable-click listener; it does nothing with the rate id.
 */
final class NoOpStringHandler extends p_2 implements l_2<String, w_2> {
    public static final NoOpStringHandler INSTANCE = new NoOpStringHandler();

    NoOpStringHandler() {
        super(1);
    }

    public final void ignore(String it) {
        o_2.f(it, "it");
    }

    @Override
    public w_2 i(String str) {
        ignore(str);
        return w_2.a;
    }
}
