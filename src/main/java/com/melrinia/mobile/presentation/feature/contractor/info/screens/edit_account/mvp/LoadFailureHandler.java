/*
 * Shows a failure of fetchBankInfo's EKS account load as a formatted document with
 * EKS_ACCOUNTS_LOAD_ERROR, and does nothing when no view is attached. It only reports the error;
 * doOnError still lets the failure propagate.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.mvp;

import app.bank.view.BankView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds2;

import app.util.ErrorMessageFormatter;

final class LoadFailureHandler extends Lambda implements Function1 {
    final ContractorAccountPresenter presenter;

    LoadFailureHandler(ContractorAccountPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final void invoke(Throwable e_) {
        BankView view = ContractorAccountPresenter.access$getView(presenter);
        if (view != null) {
            view.showDocument(ErrorMessageFormatter.format(e_, ResourceIds2.EKS_ACCOUNTS_LOAD_ERROR));
        }
    }

    /**
     * Generic Function1 entry: it casts the argument to Throwable and returns Unit.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

}
