/*
 * A shared listener that takes a conversion-rate item, does nothing with it beyond a non-null
 * check, and returns Unit. The adapter uses INSTANCE as its default item-changed listener, so it
 * can call invoke without null checks.
 */
package ky;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.adapter.model.OnlineCurrencyConversionRateItemModel;

import kotlin.Unit;

final class NoOpItemChangedHandler extends Lambda<Unit> implements Function1<OnlineCurrencyConversionRateItemModel, Unit> {
    public static final NoOpItemChangedHandler INSTANCE = new NoOpItemChangedHandler();

    NoOpItemChangedHandler() {
        super(1);
    }

    public final void ignore(OnlineCurrencyConversionRateItemModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Unit invoke(OnlineCurrencyConversionRateItemModel onlineConversionRate) {
        ignore(onlineConversionRate);
        return Unit.INSTANCE;
    }
}
