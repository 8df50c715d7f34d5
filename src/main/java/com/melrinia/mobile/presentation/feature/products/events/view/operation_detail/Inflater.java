/*
 * Kotlin function object that turns a LayoutInflater into an ActivityOperationDetailBinding; its
 * single INSTANCE is the binding factory that OperationDetailActivity passes to its base class.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.operation_detail;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityOperationDetailBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

final class Inflater extends FunctionReferenceImpl
        implements Function1<LayoutInflater, ActivityOperationDetailBinding> {
    public static final Inflater INSTANCE = new Inflater();

    Inflater() {
        // Arity 1, the owner class, the method name and the JVM signature describe the referenced
        // static inflate method.
        super(1, ActivityOperationDetailBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityOperationDetailBinding;",
                0);
    }

    @Override
    public final ActivityOperationDetailBinding invoke(LayoutInflater inflater) {
        return ActivityOperationDetailBinding.inflate(inflater);
    }
}
