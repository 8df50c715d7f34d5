/*
 * Kotlin function value that inflates ActivityOtpBinding from a LayoutInflater. OtpActivity hands
 * its INSTANCE to BaseActivity, which uses it to create the screen's binding.
 */
package com.melrinia.mobile.presentation.feature.authorization.otp;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityOtpBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityOtpBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, ActivityOtpBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityOtpBinding;", 0);
    }

    @Override
    public final ActivityOtpBinding invoke(LayoutInflater p0) {
        // A null inflater throws here and never reaches ActivityOtpBinding.inflate.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityOtpBinding.inflate(p0);
    }
}
