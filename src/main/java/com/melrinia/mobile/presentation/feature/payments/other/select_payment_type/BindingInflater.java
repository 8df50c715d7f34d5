/*
 * Gives the fragment's base class one shared function that turns a LayoutInflater into a
 * FragmentSelectPaymentTypeBinding by delegating to the binding's static inflate.
 */
package com.melrinia.mobile.presentation.feature.payments.other.select_payment_type;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentSelectPaymentTypeBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentSelectPaymentTypeBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, FragmentSelectPaymentTypeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSelectPaymentTypeBinding;", 0);
    }

    @Override
    public final FragmentSelectPaymentTypeBinding invoke(LayoutInflater inflater) {
        // A null inflater fails here with the standard Kotlin null-parameter exception, before
        // inflate is reached.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentSelectPaymentTypeBinding.inflate(inflater);
    }
}
