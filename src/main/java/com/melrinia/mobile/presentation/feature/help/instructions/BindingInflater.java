/*
 * Wraps FragmentInstructionsBinding.inflate as a one-argument function, so InstructionsFragment
 * can pass the shared INSTANCE to its BaseFragment constructor. invoke rejects a null inflater and
 * returns a new binding from the generated inflate(LayoutInflater), which creates the layout
 * without attaching it to a parent.
 */
package com.melrinia.mobile.presentation.feature.help.instructions;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentInstructionsBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentInstructionsBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, FragmentInstructionsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentInstructionsBinding;", 0);
    }

    @Override
    public final FragmentInstructionsBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentInstructionsBinding.inflate(p0);
    }
}
