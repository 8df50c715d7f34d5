/*
 * Performs one filtering pass for observeFilter: each invoke builds an EmployeeMatcher from the
 * presenter's current filter and the label given at construction, then keeps the held employees it
 * accepts, in their original order. Because it reads the presenter's fields when it runs on the io
 * thread, the filter must be stored before the pass starts.
 */
package com.melrinia.mobile.presentation.feature.employees.list.mvp;

import employeecategory.EmployeeMatcher;

import employeemodel.Employee;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Filters the presenter's current employee list with its active filter; the argument itself is not read.
final class FilterEmployees extends Lambda implements Function1 {
    final EmployeeListPresenter presenter;
    /**
     * The label from observeFilter, null unless the repository was empty when it subscribed.
     */
    final String query;

    FilterEmployees(EmployeeListPresenter employeeListPresenter, String str) {
        super(1);
        this.presenter = employeeListPresenter;
        this.query = str;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public Object invoke(Object it) {
        return invoke((List) it);
    }

    public final List<Employee> invoke(List<Employee> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Iterable<Employee> source = EmployeeListPresenter.access$getEmployees$p(this.presenter);
        // The filter is read at call time, so it is the one FilterMapper stored just before this
        // pass.
        Function1 matcher = new EmployeeMatcher(EmployeeListPresenter.access$getFilter$p(this.presenter), this.query);
        List<Employee> list = new ArrayList<>();
        for (Employee employee : source) {
            if ((Boolean) matcher.invoke(employee)) {
                list.add(employee);
            }
        }
        return list;
    }
}
