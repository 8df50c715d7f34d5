/*
 * Wraps an EmployeeMapper as a one-argument function so loadEmployees can pass it to Single.map,
 * turning the repository's EmployeeModel list into Employee objects.
 */
package com.melrinia.mobile.presentation.feature.employees.list.mvp;

import app.account.EmployeeModel;

import employeemapper.EmployeeMapper;

import employeemodel.Employee;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Function reference to EmployeeMapper.map.
final class EmployeeMapReference extends FunctionReferenceImpl implements Function1 {
    EmployeeMapReference(Object receiver) {
        super(1, receiver, EmployeeMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    // kotlin.jvm.functions.Function1
    public Object invoke(Object list) {
        return invoke((List) list);
    }

    /**
     * The receiver given to the constructor is cast back to EmployeeMapper on each call; a null
     * list is rejected before mapping.
     */
    public final List<Employee> invoke(List<EmployeeModel> list) {
        Intrinsics.checkNotNullParameter(list, "p0");
        return ((EmployeeMapper) this.receiver).map(list);
    }
}
