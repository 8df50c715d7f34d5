package ky;

import dl0.l_2;

import el0.o_2;
import el0.p_2;

import ly.OnlineConversionRate;

import qk0.w_2;

/**
 * Default item-changed listener, so the adapter can call it without a null check; it discards the
 * item.
 */
final class NoOpItemChangedHandler extends p_2 implements l_2<OnlineConversionRate, w_2> {
    public static final NoOpItemChangedHandler INSTANCE = new NoOpItemChangedHandler();

    NoOpItemChangedHandler() {
        super(1);
    }

    public final void ignore(OnlineConversionRate it) {
        o_2.f(it, "it");
    }

    @Override
    public w_2 i(OnlineConversionRate onlineConversionRate) {
        ignore(onlineConversionRate);
        return w_2.a;
    }
}
