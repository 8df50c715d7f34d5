/*
 * Wraps a presenter as a no-argument function for the add button: invoke calls onClick, which
 * calls onSaveClicked on the stored receiver and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.contractor.create_contractor;

import com.melrinia.mobile.presentation.feature.contractor.create_contractor.mvp.ContractorAddPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ButtonAddClickRef extends FunctionReferenceImpl implements Function0 {
    ButtonAddClickRef(Object presenter) {
        // The presenter passed here becomes the receiver field read by onClick, so it must be a
        // ContractorAddPresenter or the cast there fails.
        super(0, presenter, ContractorAddPresenter.class, "onButtonAddClick", "onButtonAddClick()V", 0);
    }

    public final void onClick() {
        ((ContractorAddPresenter) receiver).onSaveClicked();
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
