/*
 * Stop test for the sign countdown: true once the remaining time is zero or below, and takeUntil
 * still emits that last value before completing.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.mvp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SignFinishedCheck extends Lambda<Boolean> implements Function1<Long, Boolean> {
    public static final SignFinishedCheck INSTANCE;

    SignFinishedCheck() {
        super(1);
    }

    static {
        INSTANCE = new SignFinishedCheck();
    }

    @Override
    public final Boolean invoke(Long millisUntilFinished) {
        return millisUntilFinished <= 0L;
    }
}
