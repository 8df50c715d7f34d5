/*
 * Maps each tick index of the one-second interval to the milliseconds left on the sign countdown,
 * so 3000 in total gives 3000, 2000, 1000, 0.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.mvp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SignCountdownMapper extends Lambda<Long> implements Function1<Long, Long> {
    final long totalMillis;

    SignCountdownMapper(long totalMillis) {
        super(1);
        this.totalMillis = totalMillis;
    }

    @Override
    public final Long invoke(Long tick) {
        return this.totalMillis - (tick * 1000L);
    }
}
