/*
 * Supplies the function passed to the activity's base class for creating the PIN screen's view
 * binding. It is a shared singleton whose invoke inflates ActivityPinSetBinding from the given
 * LayoutInflater. The super call records the name and signature of the referenced inflate method
 * as function-reference metadata.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.set;

import android.view.LayoutInflater;

import app.ui.binding.ActivityPinSetBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PinSetBindingInflater extends FunctionReferenceImpl implements
        Function1<LayoutInflater, ActivityPinSetBinding> {
    public static final PinSetBindingInflater INSTANCE = new PinSetBindingInflater();

    PinSetBindingInflater() {
        super(1, ActivityPinSetBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityPinSetBinding;",
                0);
    }

    @Override
    public final ActivityPinSetBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityPinSetBinding.inflate(p0);
    }
}
