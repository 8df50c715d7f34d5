/*
 * Tells the sign countdown in startSignTimer when to stop: a remaining time of zero or below
 * counts as finished, so takeUntil completes the stream right after emitting that value.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.rateless.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FinishedPredicate extends Lambda<Boolean> implements Function1<Long, Boolean> {
    public static final FinishedPredicate INSTANCE = new FinishedPredicate();

    FinishedPredicate() {
        super(1);
    }

    public final Boolean invoke(Long millisUntilFinished) {
        Intrinsics.checkNotNullParameter(millisUntilFinished, "millisUntilFinished");
        return Boolean.valueOf(millisUntilFinished.longValue() <= 0);
    }
}
