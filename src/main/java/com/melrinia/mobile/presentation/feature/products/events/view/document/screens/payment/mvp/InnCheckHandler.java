/*
 * Callback for the result of an INN check. It shows the result on the presenter's view only when
 * the result has no error text and the skip rule does not hold, and it reads the name and the view
 * through PaymentViewPresenter's static accessors.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.screens.payment.mvp;

import com.melrinia.mobile.presentation.feature.contractor.create_contractor.model.IndicatorCheckResultScreenModel;

import contract.PaymentViewContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import app.ui.format.InnValidator;

final class InnCheckHandler extends Lambda<Unit> implements Function1<IndicatorCheckResultScreenModel, Unit> {
    final String inn;
    final PaymentViewPresenter presenter;

    InnCheckHandler(String inn, PaymentViewPresenter presenter) {
        super(1);
        this.inn = inn;
        this.presenter = presenter;
    }

    public final void handle(IndicatorCheckResultScreenModel checkResult) {
        // skipResult also suppresses results without an error. It holds when InnValidator accepts
        // inn and the StringsKt.startsWith test on the presenter's name is false.
        boolean skipResult = InnValidator.INSTANCE.isValidInn(this.inn)
                && !StringsKt.startsWith(PaymentViewPresenter.getName(this.presenter), "ИП", false);
        // A result with error text is dropped without any call to the view, so a failed check
        // never reaches the user through this handler.
        if (checkResult.getErrorText() == null) {
            if (skipResult) {
                return;
            }
            // The view is looked up on every call because getView can return null by the time the
            // async result arrives.
            PaymentViewContract view = PaymentViewPresenter.viewOf(this.presenter);
            if (view != null) {
                view.showIndicatorCheck(checkResult);
            }
        }
    }

    @Override
    public Unit invoke(IndicatorCheckResultScreenModel checkResult) {
        handle(checkResult);
        return Unit.INSTANCE;
    }
}
