/*
 * Singleton function reference that PinEnterActivity passes to BaseActivity's constructor. Calling
 * it inflates the screen's view binding from a LayoutInflater.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.enter;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityPinEnterBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

final class ViewBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityPinEnterBinding> {
   public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

   ViewBindingInflater() {
      // The arity and the name and signature strings describe the static inflate method for Kotlin
      // reflection. invoke calls that method directly.
      super(1, ActivityPinEnterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityPinEnterBinding;", 0);
   }

   @Override
   public final ActivityPinEnterBinding invoke(LayoutInflater inflater) {
      return ActivityPinEnterBinding.inflate(inflater);
   }
}
