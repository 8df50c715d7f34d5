/*
 * Callable reference to ActivityConfirmCloudKeyBinding.inflate, shared as one INSTANCE and passed
 * to the activity's base class constructor so the view binding can be built from a LayoutInflater.
 * invoke rejects a null inflater before it delegates to the static inflate method.
 */
package com.melrinia.mobile.presentation.feature.es.confirm;

import android.view.LayoutInflater;

import app.ui.binding.ActivityConfirmCloudKeyBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityConfirmCloudKeyBinding> {

    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, ActivityConfirmCloudKeyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityConfirmCloudKeyBinding;", 0);
    }

    @Override
    public final ActivityConfirmCloudKeyBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityConfirmCloudKeyBinding.inflate(p0);
    }
}
