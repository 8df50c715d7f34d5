/*
 * Adapts the presenter's registration handler into a no-argument Kotlin function for a click
 * listener; invoke calls onButtonRegistrationClick on the bound presenter and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.authorization.login;

import com.melrinia.mobile.presentation.feature.authorization.login.mvp.LoginPresenter;

import kotlin.jvm.functions.Function0;

import internal.FunctionReferenceImpl;

import kotlin.Unit;

/** Reference function */
final class RegistrationClickRef extends FunctionReferenceImpl implements Function0<Unit> {
    RegistrationClickRef(Object o) {
        // Arity 0 with o as the bound receiver; o must be a LoginPresenter, because
        // onRegistrationClick casts the receiver to it.
        super(0, o, LoginPresenter.class, "onButtonRegistrationClick", "onButtonRegistrationClick()V", 0);
    }

    public final void onRegistrationClick() {
        ((LoginPresenter) this.receiver).onButtonRegistrationClick();
    }

    @Override
    public Unit invoke() {
        onRegistrationClick();
        return Unit.INSTANCE;
    }
}
