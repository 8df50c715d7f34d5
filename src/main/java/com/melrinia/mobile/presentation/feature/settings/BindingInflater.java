/*
 * Wraps ActivityFragmentToolbarBinding.inflate as a one-argument Kotlin function, so
 * SettingsGroupActivity can hand one shared instance to BaseActivity. invoke rejects a null
 * LayoutInflater and returns a newly inflated binding on each call.
 */
package com.melrinia.mobile.presentation.feature.settings;

import android.view.LayoutInflater;

import app.ui.binding.ActivityFragmentToolbarBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityFragmentToolbarBinding> {
    /**
     * The instance is stateless, so this single copy can be reused for every activity instance.
     */
    final public static BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, ActivityFragmentToolbarBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityFragmentToolbarBinding;", 0);
    }

    @Override
    public final ActivityFragmentToolbarBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityFragmentToolbarBinding.inflate(p0);
    }
}
