/*
 * Shows the error from cancelling a task's payment on the presenter's view, as a Kotlin
 * one-argument function for use as an error callback. With no view attached it does nothing.
 */
package com.melrinia.mobile.presentation.feature.tax.calendar.screens.list.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.resources.ResourceIds;

import app.jalnevel.view.TaxCalendarTasksListView;

import app.util.ErrorMessageFormatter;

final class PaymentErrorDisplay extends Lambda implements Function1 {
    final TaxCalendarTasksListPresenter presenter;

    PaymentErrorDisplay(TaxCalendarTasksListPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    /**
     * The message is built from the error together with the taskDeleteError resource.
     */
    public final void showPaymentError(Throwable e) {
        TaxCalendarTasksListView view = TaxCalendarTasksListPresenter.viewOf(presenter);
        if (view != null) {
            view.showDocument(ErrorMessageFormatter.format(e, ResourceIds.taskDeleteError));
        }
    }

    @Override
    public Object invoke(Object e) {
        showPaymentError((Throwable) e);
        return Unit.INSTANCE;
    }
}
