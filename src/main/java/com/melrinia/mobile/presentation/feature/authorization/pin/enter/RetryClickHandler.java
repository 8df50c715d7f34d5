/*
 * Function reference bound to a PinEnterPresenter and given to the retry dialog in showEmptyState.
 * Invoking it calls the presenter's onRetryClick.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.enter;

import com.melrinia.mobile.presentation.feature.authorization.pin.enter.mvp.PinEnterPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RetryClickHandler extends FunctionReferenceImpl implements Function0 {
   RetryClickHandler(Object presenter) {
      // The receiver is stored as an Object and cast in onRetry, so a non-presenter receiver fails
      // only when the retry is clicked.
      super(0, presenter, PinEnterPresenter.class, "onRetryClick", "onRetryClick()V", 0);
   }

   public final void onRetry() {
      ((PinEnterPresenter)this.receiver).onRetryClick();
   }

   @Override
   public Object invoke() {
      this.onRetry();
      return Unit.INSTANCE;
   }
}
