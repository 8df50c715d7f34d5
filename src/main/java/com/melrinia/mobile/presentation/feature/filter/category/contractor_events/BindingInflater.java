/*
 * Supplies the activity with a one-argument function that builds the filter screen's view binding
 * from a LayoutInflater by calling the binding's static inflate.
 * ContractorEventCategoryFilterActivity passes the single shared INSTANCE to its base class, so no
 * other instances are needed.
 */
package com.melrinia.mobile.presentation.feature.filter.category.contractor_events;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityObraDorFilterBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityObraDorFilterBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, ActivityObraDorFilterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityObraDorFilterBinding;", 0);
    }

    @Override
    public final ActivityObraDorFilterBinding invoke(LayoutInflater layoutInflater) {
        // A null inflater fails here, before inflate is reached.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityObraDorFilterBinding.inflate(layoutInflater);
    }
}
