/*
 * Kotlin Function1 that PinEnterActivity uses as the keypad's character listener. Each call
 * appends the tapped character to the PIN indicator's value.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.enter;

import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;

import com.melrinia.mobile.databinding.ActivityPinEnterBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CharacterClickHandler extends Lambda implements Function1 {
   final ActivityPinEnterBinding binding;

   CharacterClickHandler(ActivityPinEnterBinding binding) {
      super(1);
      this.binding = binding;
   }

   public final void onCharacterClick(char it) {
      PinInputIndicator indicator = this.binding.pinInput;
      // No length limit is applied here: a fifth tap passes a five-character value to setPinValue.
      indicator.setPinValue(indicator.getPinValue() + it);
   }

   @Override
   public Object invoke(Object value) {
      // The argument must be a Character. Anything else fails the cast with ClassCastException,
      // and null throws NullPointerException on unboxing.
      this.onCharacterClick(((Character)value).charValue());
      return Unit.INSTANCE;
   }
}
