/*
 * Adapts the presenter's demo-button handler into a no-argument Kotlin function for a click
 * listener; invoke calls onButtonDemoClick on the bound presenter and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.authorization.login;

import com.melrinia.mobile.presentation.feature.authorization.login.mvp.LoginPresenter;

import kotlin.jvm.functions.Function0;

import internal.FunctionReferenceImpl;

import kotlin.Unit;

/** Reference function */
final class DemoClickRef extends FunctionReferenceImpl implements Function0<Unit> {
    DemoClickRef(Object o) {
        // Arity 0 with o as the bound receiver; o must be a LoginPresenter, because onDemoClick
        // casts the receiver to it.
        super(0, o, LoginPresenter.class, "onButtonDemoClick", "onButtonDemoClick()V", 0);
    }

    public final void onDemoClick() {
        ((LoginPresenter) this.receiver).onButtonDemoClick();
    }

    @Override
    public Unit invoke() {
        onDemoClick();
        return Unit.INSTANCE;
    }
}
