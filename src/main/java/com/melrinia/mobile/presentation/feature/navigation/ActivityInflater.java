/*
 * Turns a LayoutInflater into a freshly inflated ActivityNavigationBinding, packaged as a
 * one-argument function object; the navigation activity passes the shared INSTANCE to its base
 * class, which uses it to build the screen's views.
 */
package com.melrinia.mobile.presentation.feature.navigation;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityNavigationBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ActivityInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityNavigationBinding> {
    public static final ActivityInflater INSTANCE = new ActivityInflater();

    ActivityInflater() {
        super(1, ActivityNavigationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityNavigationBinding;", 0);
    }

    @Override
    public final ActivityNavigationBinding invoke(LayoutInflater p0) {
        // A null inflater fails here, naming the parameter, before
        // ActivityNavigationBinding.inflate is ever reached.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityNavigationBinding.inflate(p0);
    }
}
