/*
 * Adapts the presenter's developer-menu handler into a no-argument Kotlin function for a click
 * listener; invoke calls onButtonDeveloperClick on the bound presenter and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.authorization.login;

import com.melrinia.mobile.presentation.feature.authorization.login.mvp.LoginPresenter;

import kotlin.jvm.functions.Function0;

import internal.FunctionReferenceImpl;

import kotlin.Unit;

/** Reference function */
final class DeveloperClickRef extends FunctionReferenceImpl implements Function0<Unit> {
    DeveloperClickRef(Object o) {
        // Arity 0 with o as the bound receiver; o must be a LoginPresenter, because
        // onDeveloperClick casts the receiver to it.
        super(0, o, LoginPresenter.class, "onButtonDeveloperClick", "onButtonDeveloperClick()V", 0);
    }

    public final void onDeveloperClick() {
        ((LoginPresenter) this.receiver).onButtonDeveloperClick();
    }

    @Override
    public Unit invoke() {
        onDeveloperClick();
        return Unit.INSTANCE;
    }
}
