/*
 * Reports a failure of the delete step started from the presenter's confirm dialog: the throwable
 * is formatted with the action-error resource and shown as a document on the presenter's current
 * view, if one is attached.
 */
package com.melrinia.mobile.presentation.feature.employees.list.mvp;

import app.bank.view.BankView;

import app.util.ErrorMessageFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds;

final class DeleteErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    final EmployeeListPresenter presenter;

    DeleteErrorHandler(EmployeeListPresenter employeeListPresenter) {
        super(1);
        this.presenter = employeeListPresenter;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable th) {
        onError(th);
        return Unit.INSTANCE;
    }

    public final void onError(Throwable th) {
        // The view is looked up when the error arrives, not when the handler is built; with no
        // view attached the null check drops the error.
        BankView view = EmployeeListPresenter.access$getView(this.presenter);
        if (view != null) {
            BankView bankView = view;
            Intrinsics.checkNotNull(th);
            bankView.showDocument(ErrorMessageFormatter.format(th, ResourceIds.DOCUMENTS_ACTION_ERROR));
        }
    }
}
