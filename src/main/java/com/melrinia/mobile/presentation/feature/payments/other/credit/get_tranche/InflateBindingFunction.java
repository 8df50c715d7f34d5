/*
 * Wraps ActivityCreditTrancheBinding.inflate as a one-argument function, so CreditTrancheActivity
 * can pass it to its base class constructor. One shared INSTANCE is created in the static block,
 * and each invoke inflates a new binding from the given LayoutInflater.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche;

import android.view.LayoutInflater;

import app.ui.binding.ActivityCreditTrancheBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class InflateBindingFunction extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityCreditTrancheBinding> {
    public static final InflateBindingFunction INSTANCE;

    InflateBindingFunction() {
        super(1, ActivityCreditTrancheBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityCreditTrancheBinding;", 0);
    }

    @Override
    public final ActivityCreditTrancheBinding invoke(LayoutInflater p0) {
        // A null inflater throws here, before any inflation.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityCreditTrancheBinding.inflate(p0);
    }

    static {
        InflateBindingFunction inflateBindingFunction = new InflateBindingFunction();
        INSTANCE = inflateBindingFunction;
    }

}
