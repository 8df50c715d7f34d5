package com.melrinia.mobile.presentation.feature.tax.calendar.screens.list.mvp;

import kotlin.jvm.functions.Function1;

import app.document.status.DocumentStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.jalnevel.view.JalneVelTasksListView;

import jalnevel.model.JalneVelItemModel;

import app.account.types.EventType;

/**
 * Opens a payment after the save permission check. Only a draft payment that the user is allowed
 * to save goes to the wizard picker.
 */
final class PaymentSaveCallback extends Lambda implements Function1 {

    final JalneVelItemModel.DocInfo docInfo;
    final JalneVelTasksListPresenter presenter;

    PaymentSaveCallback(JalneVelItemModel.DocInfo docInfo, JalneVelTasksListPresenter presenter) {
        super(1);
        this.docInfo = docInfo;
        this.presenter = presenter;
    }

    public final void onPaymentSaved(Boolean allowed) {
        if (Intrinsics.areEqual(docInfo.getStatus(), DocumentStatus.Draft.INSTANCE)
                && allowed) {
            JalneVelTasksListPresenter.loadWizardTypesFor(presenter, docInfo.getId());
        } else {
            JalneVelTasksListView view = JalneVelTasksListPresenter.viewOf(presenter);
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
