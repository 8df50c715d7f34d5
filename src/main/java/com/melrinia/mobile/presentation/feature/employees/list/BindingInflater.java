/*
 * Function reference that inflates the employee-list screen's view binding. EmployeeListActivity
 * passes the shared INSTANCE to BaseActivity, and invoke rejects a null inflater, then calls
 * ActivityEmployeeListBinding.inflate with it.
 */
package com.melrinia.mobile.presentation.feature.employees.list;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityEmployeeListBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityEmployeeListBinding> {
    /**
     * One instance is enough, since the reference has no bound receiver and keeps no state.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, ActivityEmployeeListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityEmployeeListBinding;", 0);
    }

    @Override
    public final ActivityEmployeeListBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityEmployeeListBinding.inflate(p0);
    }
}
