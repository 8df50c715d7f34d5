/*
 * Kotlin Function0 that PinEnterActivity uses as the keypad's backspace listener. Each call
 * removes the last character from the PIN indicator's value.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.enter;

import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;

import com.melrinia.mobile.databinding.ActivityPinEnterBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

final class BackspaceClickHandler extends Lambda implements Function0 {
   final ActivityPinEnterBinding binding;

   BackspaceClickHandler(ActivityPinEnterBinding binding) {
      super(0);
      this.binding = binding;
   }

   public final void onBackspace() {
      PinInputIndicator indicator = this.binding.pinInput;
      // dropLast on an empty value returns an empty string, so backspace with nothing entered
      // leaves the value empty.
      indicator.setPinValue(StringsKt.dropLast(indicator.getPinValue(), 1));
   }

   @Override
   public Object invoke() {
      this.onBackspace();
      return Unit.INSTANCE;
   }
}
