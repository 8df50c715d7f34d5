/*
 * Wraps ActivityDocumentViewBinding.inflate as a one-argument Kotlin function object.
 * DocumentViewActivity passes the shared INSTANCE to BaseActivity, which gets the screen's view
 * binding through invoke.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityDocumentViewBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityDocumentViewBinding> {

    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, ActivityDocumentViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityDocumentViewBinding;", 0);
    }

    @Override
    public final ActivityDocumentViewBinding invoke(LayoutInflater p0) {
        // A null inflater fails here with the parameter name p0, before inflate is reached.
        Intrinsics.checkNotNullParameter((Object) p0, "p0");
        return ActivityDocumentViewBinding.inflate(p0);
    }
}
