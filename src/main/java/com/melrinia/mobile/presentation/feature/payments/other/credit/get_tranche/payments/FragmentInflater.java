/*
 * Wraps the static FragmentSelectPaymentOrderBinding.inflate(LayoutInflater) as a Kotlin
 * Function1. SelectPaymentOrderFragment passes it to its BaseFragment constructor, so the base
 * class can create the view binding from a LayoutInflater.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments;

import android.view.LayoutInflater;

import app.ui.binding.FragmentSelectPaymentOrderBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class FragmentInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentSelectPaymentOrderBinding> {
    public static final FragmentInflater INSTANCE = new FragmentInflater();

    FragmentInflater() {
        // The name and JVM signature strings describe the referenced method; invoke calls inflate
        // directly and does not use them.
        super(1, FragmentSelectPaymentOrderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSelectPaymentOrderBinding;", 0);
    }

    @Override
    public final FragmentSelectPaymentOrderBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentSelectPaymentOrderBinding.inflate(layoutInflater);
    }
}
