/*
 * Wraps an EventCategoryFilterPresenter as a no-argument function that calls its
 * onClearConfirmClick. EventCategoryFilterActivity installs it as the clear dialog's OK action.
 */
package com.melrinia.mobile.presentation.feature.filter.category.product_events;

import com.melrinia.mobile.presentation.feature.filter.category.product_events.mvp.EventCategoryFilterPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class ClearConfirmHandler extends FunctionReferenceImpl implements Function0 {
  ClearConfirmHandler(Object receiver) {
    super(0, receiver, EventCategoryFilterPresenter.class, "onClearConfirmClick", "onClearConfirmClick()V", 0);
  }

  @Override
  public Object invoke() {
    clearConfirmed();
    // Returns Unit because Function0 must return a value.
    return Unit.INSTANCE;
  }

  /**
   * The receiver is cast to the presenter at call time, so it must be the presenter given to the
   * constructor.
   */
  public final void clearConfirmed() {
    ((EventCategoryFilterPresenter) this.receiver).onClearConfirmClick();
  }
}
