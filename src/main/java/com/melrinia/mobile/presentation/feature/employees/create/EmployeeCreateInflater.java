package com.melrinia.mobile.presentation.feature.employees.create;

import android.view.LayoutInflater;

import app.ui.binding.ActivityCreateEmployeeBinding;

import dl0.Function1;

import el0.FunctionReferenceImpl;
import el0.Intrinsics;

/* Inflates the view binding of the employee creation screen. */
final class EmployeeCreateInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityCreateEmployeeBinding> {
    /**
     * BaseActivity receives this single instance as the function that builds
     * ActivityCreateEmployeeBinding from a LayoutInflater.
     */
    public static final EmployeeCreateInflater INSTANCE = new EmployeeCreateInflater();

    EmployeeCreateInflater() {
        super(1, ActivityCreateEmployeeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityCreateEmployeeBinding;", 0);
    }

    @Override
    public final ActivityCreateEmployeeBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityCreateEmployeeBinding.inflate(p0);
    }
}
