/*
 * Wraps ActivityFragmentToolbarBinding.inflate as a one-argument function object, whose single
 * INSTANCE SettingsPinActivity passes to its base class so the binding is built from a
 * LayoutInflater.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.settings;

import android.view.LayoutInflater;

import app.ui.binding.ActivityFragmentToolbarBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

final class SettingsPinActivityInflater
        extends FunctionReferenceImpl
        implements Function1<LayoutInflater, ActivityFragmentToolbarBinding> {
    public static final SettingsPinActivityInflater INSTANCE = new SettingsPinActivityInflater();

    SettingsPinActivityInflater() {
        // Records arity 1, the owner class, and the name and JVM signature of the referenced
        // inflate method.
        super(1, ActivityFragmentToolbarBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityFragmentToolbarBinding;", 0);
    }

    @Override
    public final ActivityFragmentToolbarBinding invoke(LayoutInflater p0) {
        return ActivityFragmentToolbarBinding.inflate(p0);
    }
}
