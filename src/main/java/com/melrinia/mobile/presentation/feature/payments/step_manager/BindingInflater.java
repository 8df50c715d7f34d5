/*
 * Wraps the binding's static inflate call as a one-argument function object. The activity hands
 * the shared INSTANCE to its base class, which can then build the view binding from a
 * LayoutInflater without needing a lambda.
 */
package com.melrinia.mobile.presentation.feature.payments.step_manager;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.StepManagerBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

final class BindingInflater extends FunctionReferenceImpl
        implements Function1<LayoutInflater, StepManagerBinding> {

    BindingInflater() {
        super(1, StepManagerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityCreateEsStepManagerBinding;", 0);
    }

    public static final BindingInflater INSTANCE = new BindingInflater();

    @Override
    public final StepManagerBinding invoke(LayoutInflater layoutInflater) {
        return StepManagerBinding.inflate(layoutInflater);
    }
}
