/*
 * Reacts to a pair of booleans. When both are true it dismisses the dialog on the presenter's
 * view. Otherwise it shows the generic error resource. For example, (true, false) or (false, true)
 * shows the error, and (true, true) dismisses the dialog.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp;

import app.bank.view.BankView;

import mivotor.CurrencyConversionView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds2;

final class PairResultHandler extends Lambda implements Function1 {
    final CreditTranchePresenter presenter;

    PairResultHandler(CreditTranchePresenter creditTranchePresenter) {
        super(1);
        this.presenter = creditTranchePresenter;
    }

    public final void handleResult(Pair<Boolean, Boolean> result) {
        // Both components are unboxed directly, so a null in either slot throws
        // NullPointerException before any branch runs.
        boolean flagA = result.component1().booleanValue();
        boolean flagB = result.component2().booleanValue();
        if (!flagA || !flagB) {
            BankView bankViewView = CreditTranchePresenter.access$getView(this.presenter);
            if (bankViewView != null) {
                bankViewView.showErrorResource(ResourceIds2.genericError);
            }
            return;
        }
        // The value from the same accessor is used here as a CurrencyConversionView and above as a
        // BankView. The presenter's view type must therefore offer both showErrorResource and
        // dismissDialog.
        CurrencyConversionView currencyConversionView = CreditTranchePresenter.access$getView(this.presenter);
        if (currencyConversionView != null) {
            currencyConversionView.dismissDialog();
        }
    }

    @Override
    public Object invoke(Object o) {
        handleResult((Pair) o);
        return Unit.INSTANCE;
    }
}
