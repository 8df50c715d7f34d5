/*
 * Stop test for the rates countdown: true once the remaining time is zero or below, and because
 * takeUntil still emits the matching value, that last value is shown before completion.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.mvp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RatesFinishedCheck extends Lambda<Boolean> implements Function1<Long, Boolean> {
    public static final RatesFinishedCheck INSTANCE;

    RatesFinishedCheck() {
        super(1);
    }

    static {
        INSTANCE = new RatesFinishedCheck();
    }

    @Override
    public final Boolean invoke(Long millisUntilFinished) {
        return millisUntilFinished <= 0L;
    }
}
