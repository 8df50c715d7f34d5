/*
 * Tells the attached employee list view that an employee was deleted once the single started from
 * the presenter's confirm dialog emits its Boolean.
 */
package com.melrinia.mobile.presentation.feature.employees.list.mvp;

import employeeview.EmployeeListView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DeleteSuccessHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final EmployeeListPresenter presenter;

    DeleteSuccessHandler(EmployeeListPresenter employeeListPresenter) {
        super(1);
        this.presenter = employeeListPresenter;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public Unit invoke(Boolean bool) {
        onSuccess(bool);
        return Unit.INSTANCE;
    }

    /**
     * The Boolean is not read; with no view attached nothing happens.
     */
    public final void onSuccess(Boolean bool) {
        EmployeeListView view = EmployeeListPresenter.access$getView(this.presenter);
        if (view != null) {
            view.onEmployeeDeleted();
        }
    }
}
