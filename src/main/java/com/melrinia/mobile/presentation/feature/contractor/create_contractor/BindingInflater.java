/*
 * Exposes ActivityContractorAddBinding.inflate as a one-argument function held in a single shared
 * instance, so a base activity can build the screen's binding from a LayoutInflater without naming
 * the binding class.
 */
package com.melrinia.mobile.presentation.feature.contractor.create_contractor;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityContractorAddBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityContractorAddBinding> {
    public final static BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        // Arity 1, owner class, method name and JVM signature only describe the referenced method;
        // what runs is invoke below.
        super(1, ActivityContractorAddBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityContractorAddBinding;", 0);
    }

    public final ActivityContractorAddBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityContractorAddBinding.inflate(p0);
    }
}
