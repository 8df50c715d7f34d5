/*
 * Supplies the activity base class with one reusable function that turns a LayoutInflater into the
 * document confirmation view binding, by calling the binding's static inflate method.
 */
package com.melrinia.mobile.presentation.feature.payments.confirm;

import android.view.LayoutInflater;

import app.ui.binding.ActivityDocumentConfirmBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityDocumentConfirmBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, ActivityDocumentConfirmBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityDocumentConfirmBinding;", 0);
    }

    @Override
    public final ActivityDocumentConfirmBinding invoke(LayoutInflater layoutInflater) {
        // A null inflater fails here with an exception instead of reaching the binding's inflate
        // call.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityDocumentConfirmBinding.inflate(layoutInflater);
    }
}
