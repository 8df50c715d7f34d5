/*
 * Supplies the view-binding inflater for the wizard screen as one shared function object.
 * WizardActivity passes INSTANCE to its base class constructor. Each call turns a LayoutInflater
 * into a new ActivityWizardBinding by delegating to ActivityWizardBinding.inflate.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityWizardBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ActivityBindingInflater extends FunctionReferenceImpl implements
        Function1<LayoutInflater, ActivityWizardBinding> {
    public static final ActivityBindingInflater INSTANCE = new ActivityBindingInflater();

    ActivityBindingInflater() {
        super(1,
                ActivityWizardBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityWizardBinding;",
                0);
    }

    @Override
    public final ActivityWizardBinding invoke(LayoutInflater p0) {
        // A null inflater makes checkNotNullParameter throw before inflation starts, so no binding
        // is ever built from null.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ActivityWizardBinding wizardBinding = ActivityWizardBinding.inflate(p0);
        return wizardBinding;
    }
}
