/*
 * A function that does nothing and returns Unit. CreditTrancheActivity stores it in
 * pendingCallback after running the stored action, so a later fingerprint result cannot repeat
 * that action.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final ResetCallback INSTANCE;

    ResetCallback() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    static {
        ResetCallback resetCallback = new ResetCallback();
        INSTANCE = resetCallback;
    }

}
