/*
 * Wraps a ContractorEventCategoryFilterPresenter as a no-argument function, so the
 * clear-confirmation dialog can call onClearConfirmClick on it; invoke makes that call and returns
 * Unit.
 */
package com.melrinia.mobile.presentation.feature.filter.category.contractor_events;

import com.melrinia.mobile.presentation.feature.filter.category.contractor_events.mvp.ContractorEventCategoryFilterPresenter;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

final class ClearConfirmRef extends FunctionReferenceImpl implements Function0 {
    ClearConfirmRef(Object obj) {
        super(0, obj, ContractorEventCategoryFilterPresenter.class, "onClearConfirmClick", "onClearConfirmClick()V", 0);
    }

    /**
     * receiver is the object given to the constructor, and the cast fails if it is not this
     * presenter.
     */
    public final void invokeClearConfirm() {
        ((ContractorEventCategoryFilterPresenter) receiver).onClearConfirmClick();
    }

    @Override
    public Object invoke() {
        invokeClearConfirm();
        return Unit.INSTANCE;
    }
}
