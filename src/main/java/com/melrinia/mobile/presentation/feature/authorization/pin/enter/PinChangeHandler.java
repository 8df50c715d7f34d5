/*
 * Function reference bound to a PinEnterPresenter and set as the PIN indicator's change listener.
 * Each invocation forwards the new PIN string to the presenter's onPinChange.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.enter;

import com.melrinia.mobile.presentation.feature.authorization.pin.enter.mvp.PinEnterPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class PinChangeHandler extends FunctionReferenceImpl implements Function1 {
   PinChangeHandler(Object presenter) {
      // The receiver is kept as an Object and cast back on every call. A receiver that is not a
      // PinEnterPresenter fails with ClassCastException only when the listener fires.
      super(1, presenter, PinEnterPresenter.class, "onPinChange", "onPinChange(Ljava/lang/String;)V", 0);
   }

   public final void onPinChange(String pin) {
      ((PinEnterPresenter)this.receiver).onPinChange(pin);
   }

   @Override
   public Object invoke(Object value) {
      this.onPinChange((String)value);
      return Unit.INSTANCE;
   }
}
