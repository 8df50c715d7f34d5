/*
 * A function object that calls FragmentConstructorDocumentViewBinding.inflate(LayoutInflater), so
 * the view fragment can hand binding creation to its base class constructor. The super call
 * records the reference's arity, owner class, name and JVM signature, and invoke forwards the
 * inflater straight to the generated binding.
 */
package com.melrinia.mobile.presentation.feature.construction.session.view;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentConstructorDocumentViewBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentConstructorDocumentViewBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, FragmentConstructorDocumentViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentConstructorDocumentViewBinding;", 0);
    }

    @Override
    public final FragmentConstructorDocumentViewBinding invoke(LayoutInflater inflater) {
        return FragmentConstructorDocumentViewBinding.inflate(inflater);
    }
}
