/*
 * Wraps the binding class's static inflate method as a one-argument Kotlin function. BaseActivity
 * receives one shared instance of it and uses it to turn a LayoutInflater into this screen's
 * binding.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivitySettingsDocumentConfirmationBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class InflateBindingFunction extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivitySettingsDocumentConfirmationBinding> {
    public static final InflateBindingFunction INSTANCE = new InflateBindingFunction();

    InflateBindingFunction() {
        // The arity, owner class, method name and JVM signature are only descriptive metadata for
        // the reference; invoke below makes the actual inflate call.
        super(1, ActivitySettingsDocumentConfirmationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivitySettingsDocumentConfirmationBinding;", 0);
    }

    @Override
    public final ActivitySettingsDocumentConfirmationBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivitySettingsDocumentConfirmationBinding.inflate(layoutInflater);
    }
}
