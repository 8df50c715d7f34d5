/*
 * Turns each tick index of the one-second interval into the milliseconds left, counting down from
 * the captured start. Example with a start of 3000: ticks 0, 1, 2 and 3 give 3000, 2000, 1000 and
 * 0.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.rateless.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RemainingMillisMapper extends Lambda<Long> implements Function1<Long, Long> {
    final long startMillis;

    RemainingMillisMapper(long j) {
        super(1);
        this.startMillis = j;
    }

    public final Long invoke(Long tick) {
        Intrinsics.checkNotNullParameter(tick, "tick");
        return Long.valueOf(this.startMillis - (tick.longValue() * 1000));
    }
}
