/*
 * Function object that inflates the splash layout binding: SplashActivity passes INSTANCE to its
 * BaseActivity constructor, and invoke calls ActivitySplashBinding.inflate with the given
 * LayoutInflater.
 */
package com.melrinia.mobile.presentation.feature.splash;

import android.view.LayoutInflater;

import app.ui.binding.ActivitySplashBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

final class SplashActivityInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivitySplashBinding> {
    public static final SplashActivityInflater INSTANCE = new SplashActivityInflater();

    SplashActivityInflater() {
        // Passes arity 1, the owner class, the method name and its JVM signature to the reference
        // base class.
        super(1, ActivitySplashBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivitySplashBinding;", 0);
    }

    @Override
    public final ActivitySplashBinding invoke(LayoutInflater inflater) {
        return ActivitySplashBinding.inflate(inflater);
    }
}
