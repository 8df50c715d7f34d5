/*
 * Success callback for the save-permission check started by SaveSubscriber. A true result makes
 * the presenter fetch tranches, and a false one shows the generic error resource on the view.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp;

import app.bank.view.BankView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds2;

final class ResultHandler extends Lambda implements Function1 {
    final CreditTranchePresenter presenter;

    ResultHandler(CreditTranchePresenter creditTranchePresenter) {
        super(1);
        this.presenter = creditTranchePresenter;
    }

    public final void handleResult(Boolean result) {
        // Unboxing means a null result throws NullPointerException instead of reaching either
        // branch.
        if (result.booleanValue()) {
            CreditTranchePresenter.access$fetchTranches(this.presenter);
            // The early return keeps the error path for false results only.
            return;
        }
        BankView bankViewView = CreditTranchePresenter.access$getView(this.presenter);
        if (bankViewView != null) {
            bankViewView.showErrorResource(ResourceIds2.genericError);
        }
    }

    @Override
    public Object invoke(Object o) {
        handleResult((Boolean) o);
        return Unit.INSTANCE;
    }
}
