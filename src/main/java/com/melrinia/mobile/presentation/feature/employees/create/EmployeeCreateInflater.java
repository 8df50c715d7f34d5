/*
 * Supplies BaseActivity with a one-argument function that builds ActivityCreateEmployeeBinding
 * from a LayoutInflater. Its single INSTANCE is what EmployeeCreateActivity passes to its
 * superclass constructor.
 */
package com.melrinia.mobile.presentation.feature.employees.create;

import android.view.LayoutInflater;

import app.ui.binding.ActivityCreateEmployeeBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/* Inflates the view binding of the employee creation screen. */
final class EmployeeCreateInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityCreateEmployeeBinding> {
    public static final EmployeeCreateInflater INSTANCE = new EmployeeCreateInflater();

    EmployeeCreateInflater() {
        // Arity 1 and the JVM signature describe the referenced static inflate method.
        super(1, ActivityCreateEmployeeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityCreateEmployeeBinding;", 0);
    }

    @Override
    public final ActivityCreateEmployeeBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityCreateEmployeeBinding.inflate(p0);
    }
}
