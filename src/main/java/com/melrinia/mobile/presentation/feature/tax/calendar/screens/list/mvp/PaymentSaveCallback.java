/*
 * Handles a click on a task's single payment document once the save permission for payments is
 * known. A draft document with save permission goes to the presenter's wizard-type loading, which
 * may then open a wizard. Any other case opens the document itself as a payment on the view, if
 * one is attached.
 */
package com.melrinia.mobile.presentation.feature.tax.calendar.screens.list.mvp;

import kotlin.jvm.functions.Function1;

import app.document.status.DocumentStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.jalnevel.view.TaxCalendarTasksListView;

import jalnevel.model.TaxCalendarItemModel;

import app.account.types.EventType;

final class PaymentSaveCallback extends Lambda implements Function1 {

    final TaxCalendarItemModel.DocInfo docInfo;
    final TaxCalendarTasksListPresenter presenter;

    PaymentSaveCallback(TaxCalendarItemModel.DocInfo docInfo, TaxCalendarTasksListPresenter presenter) {
        super(1);
        this.docInfo = docInfo;
        this.presenter = presenter;
    }

    /**
     * A draft without permission takes the else branch, and so does any non-draft document.
     */
    public final void onPaymentSaved(Boolean allowed) {
        if (Intrinsics.areEqual(docInfo.getStatus(), DocumentStatus.Draft.INSTANCE)
                && allowed) {
            TaxCalendarTasksListPresenter.loadWizardTypesFor(presenter, docInfo.getId());
        } else {
            TaxCalendarTasksListView view = TaxCalendarTasksListPresenter.viewOf(presenter);
            if (view != null) {
                view.openDocument(docInfo.getId(), EventType.Payment.INSTANCE);
            }
        }
    }

    @Override
    public Object invoke(Object allowed) {
        onPaymentSaved((Boolean) allowed);
        return Unit.INSTANCE;
    }
}
