/*
 * Function reference bound to an EmployeeListPresenter receiver, which EmployeeListActivity hands
 * to EmployeeDelegate as the delete callback. The untyped invoke casts the item to Employee,
 * rejects null and calls the presenter's onDeleteClick. It then returns Unit so that it satisfies
 * Function1.
 */
package com.melrinia.mobile.presentation.feature.employees.list;

import com.melrinia.mobile.presentation.feature.employees.list.mvp.EmployeeListPresenter;

import kotlin.jvm.functions.Function1;

import employeemodel.Employee;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class EmployeeDeleteHandlerRef extends FunctionReferenceImpl implements Function1 {
    EmployeeDeleteHandlerRef(Object obj) {
        super(1, obj, EmployeeListPresenter.class, "onEmployeeDeleteClick", "onEmployeeDeleteClick(Lcom/melrinia/mobile/presentation/feature/employees/list/adapter/model/EmployeeItemModel;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Employee) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Employee p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((EmployeeListPresenter) this.receiver).onDeleteClick(p0);
    }
}
