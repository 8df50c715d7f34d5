/*
 * Supplies the order screen's view-binding factory as a stateless singleton Kotlin function. Given
 * a LayoutInflater, it returns ActivityOrderEsViewBinding.inflate(inflater), and the activity
 * passes INSTANCE to its base class.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityOrderEsViewBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityOrderEsViewBinding> {
    public static final BindingInflater INSTANCE;

    BindingInflater() {
        super(1, ActivityOrderEsViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityOrderEsViewBinding;", 0);
    }

    @Override
    public final ActivityOrderEsViewBinding invoke(LayoutInflater inflater) {
        // A null inflater throws here before inflate runs; "p0" is only the parameter label used
        // in the exception message.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return ActivityOrderEsViewBinding.inflate(inflater);
    }

    static {
        BindingInflater bindingInflater1 = new BindingInflater();
        INSTANCE = bindingInflater1;
    }
}
