/*
 * Function object that turns a LayoutInflater into an ActivityFragmentToolbarBinding through its
 * inflate method; BankContactActivity hands its single INSTANCE to the base class.
 */
package com.melrinia.mobile.presentation.feature.bank_contact;

import android.view.LayoutInflater;

import app.ui.binding.ActivityFragmentToolbarBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

final class BankContactActivityInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityFragmentToolbarBinding> {
    public static final BankContactActivityInflater INSTANCE = new BankContactActivityInflater();

    BankContactActivityInflater() {
        // Arity 1, owner class, method name and JVM signature describe the referenced inflate
        // method.
        super(1, ActivityFragmentToolbarBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityFragmentToolbarBinding;", 0);
    }

    @Override
    public final ActivityFragmentToolbarBinding invoke(LayoutInflater layoutInflater) {
        return ActivityFragmentToolbarBinding.inflate(layoutInflater);
    }
}
