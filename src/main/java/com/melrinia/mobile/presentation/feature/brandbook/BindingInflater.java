/*
 * Provides one shared Function1 that inflates ActivityBrandBookBinding from a LayoutInflater.
 * BrandBookActivity passes it to BaseActivity's constructor. The super call records arity, owner
 * class, method name and JVM signature for the reference. invoke rejects a null inflater and
 * delegates to the static inflate.
 */
package com.melrinia.mobile.presentation.feature.brandbook;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityBrandBookBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater,ActivityBrandBookBinding> {

    public static final BindingInflater instance = new BindingInflater();

    BindingInflater() {
        super(1, ActivityBrandBookBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityBrandBookBinding;", 0);
    }

    @Override
    public final ActivityBrandBookBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityBrandBookBinding.inflate(p0);
    }
}
