/*
 * Wraps ActivityLoginBinding.inflate as a one-argument Kotlin function, so the activity can hand
 * BaseActivity a factory that turns a LayoutInflater into this screen's binding.
 */
package com.melrinia.mobile.presentation.feature.authorization.login;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityLoginBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

/** Reference function */
final class InflateBindingRef extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityLoginBinding> {
    /**
     * Holds no per-use state, so a single shared instance serves every LoginActivity.
     */
    public static final InflateBindingRef INSTANCE = new InflateBindingRef();

    InflateBindingRef() {
        // Arity 1 with no bound receiver, because inflate is a static method of the binding class.
        super(1, ActivityLoginBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityLoginBinding;", 0);
    }

    @Override
    public final ActivityLoginBinding invoke(LayoutInflater p0) {
        return ActivityLoginBinding.inflate(p0);
    }
}
