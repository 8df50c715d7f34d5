/*
 * Turns an elapsed tick index into the seconds remaining by subtracting it from the captured
 * expiresIn. With expiresIn 5, tick 2 gives 3, and the last tick gives 0.
 */
package com.melrinia.mobile.presentation.feature.payments.confirm.screens.sms.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RemainingSecondsMapper extends Lambda<Long> implements Function1<Long, Long> {

    final Long expiresIn;


    RemainingSecondsMapper(Long expiresIn) {
        super(1);
        this.expiresIn = expiresIn;
    }

    @Override
    public final Long invoke(Long it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return expiresIn - it;
    }
}
