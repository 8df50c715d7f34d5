package ky;

import dl0.l_2;

import el0.o_2;
import el0.p_2;

import ly.OnlineConversionRate;

import kotlin.Unit;

/**
 * Default item-changed listener, so the adapter can call it without a null check; it discards the
 * item.
 */
final class NoOpItemChangedHandler extends p_2 implements l_2<OnlineConversionRate, Unit> {
    public static final NoOpItemChangedHandler INSTANCE = new NoOpItemChangedHandler();

    NoOpItemChangedHandler() {
        super(1);
    }

    public final void ignore(OnlineConversionRate it) {
        o_2.f(it, "it");
    }

    @Override
    public Unit i(OnlineConversionRate onlineConversionRate) {
        ignore(onlineConversionRate);
        return Unit.INSTANCE;
    }
}
