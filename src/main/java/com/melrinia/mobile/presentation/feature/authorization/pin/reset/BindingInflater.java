/*
 * A singleton function object turns a LayoutInflater into the PIN-reset screen's view binding by
 * delegating to ActivityPinResetBinding.inflate. PinResetActivity hands INFLATER to its base
 * class.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.reset;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityPinResetBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityPinResetBinding> {
    public static final BindingInflater INFLATER = new BindingInflater();

    BindingInflater() {
        // The arguments describe the referenced method: arity 1, the owning binding class, its
        // name and its JVM signature.
        super(1, ActivityPinResetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityPinResetBinding;", 0);
    }

    @Override
    public final ActivityPinResetBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return ActivityPinResetBinding.inflate(inflater);
    }
}
