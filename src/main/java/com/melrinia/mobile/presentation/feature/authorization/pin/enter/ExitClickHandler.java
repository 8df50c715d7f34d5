/*
 * Function reference bound to a PinEnterPresenter and used as the keypad's cancel listener.
 * Invoking it calls the presenter's onExitClick.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.enter;

import com.melrinia.mobile.presentation.feature.authorization.pin.enter.mvp.PinEnterPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ExitClickHandler extends FunctionReferenceImpl implements Function0 {
   ExitClickHandler(Object presenter) {
      // The name and signature strings describe the referenced method for Kotlin reflection. The
      // receiver is stored as an Object and cast in onExit, so a wrong receiver fails only when
      // invoked.
      super(0, presenter, PinEnterPresenter.class, "onExitClick", "onExitClick()V", 0);
   }

   public final void onExit() {
      ((PinEnterPresenter)this.receiver).onExitClick();
   }

   @Override
   public Object invoke() {
      this.onExit();
      return Unit.INSTANCE;
   }
}
