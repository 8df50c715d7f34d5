/*
 * Converts each CharSequence emitted by the password field into a String with toString, as one
 * shared instance used for the first map step of ChangeEsPasswordStepPresenter's validation chain.
 */
package com.melrinia.mobile.presentation.feature.payments.step_manager.screens.es.change_password.mvp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ChangeEsPasswordToStringMapper extends Lambda<String> implements Function1<CharSequence, String> {
   public static final ChangeEsPasswordToStringMapper INSTANCE = new ChangeEsPasswordToStringMapper();

   ChangeEsPasswordToStringMapper() {
      super(1);
   }

   @NotNull
   @Override
   public final String invoke(@NotNull CharSequence it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.toString();
   }
}
