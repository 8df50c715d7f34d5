package com.melrinia.mobile.presentation.feature.payments.result;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityPaymentTotalBinding;

import dl0.l_2;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton inflater handed to BaseActivity. The descriptor string must match
 * ActivityPaymentTotalBinding.inflate(LayoutInflater).
 */
final class BindingInflater extends FunctionReferenceImpl implements l_2<LayoutInflater, ActivityPaymentTotalBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, ActivityPaymentTotalBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityPaymentTotalBinding;", 0);
    }

    @Override
    public final ActivityPaymentTotalBinding i(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityPaymentTotalBinding.inflate(layoutInflater);
    }
}
