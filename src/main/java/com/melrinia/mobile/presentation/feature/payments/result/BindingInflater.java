/*
 * Wraps ActivityPaymentTotalBinding.inflate as a one-argument function so PaymentTotalActivity can
 * hand it to its BaseActivity constructor; invoke rejects a null inflater and returns a newly
 * inflated binding for each call.
 */
package com.melrinia.mobile.presentation.feature.payments.result;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityPaymentTotalBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityPaymentTotalBinding> {
    /**
     * A single shared instance is enough because this reference has no receiver and keeps no
     * state.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, ActivityPaymentTotalBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityPaymentTotalBinding;", 0);
    }

    @Override
    public final ActivityPaymentTotalBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityPaymentTotalBinding.inflate(layoutInflater);
    }
}
