/*
 * Adapts the presenter's onAccountChanged into a one-argument function, so that
 * AccountSelectionController can report a picked account id. Each invoke forwards the string to
 * the presenter bound at construction and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche;

import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp.CreditTranchePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AccountChangedListener extends FunctionReferenceImpl implements Function1<String, Unit> {
    AccountChangedListener(Object receiver) {
        super(1, receiver, CreditTranchePresenter.class, "onAccountChanged", "onAccountChanged(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Unit invoke(String p0) {
        // A null id throws here, before the presenter is reached.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((CreditTranchePresenter)this.receiver).onAccountChanged(p0);
        return Unit.INSTANCE;
    }
}
