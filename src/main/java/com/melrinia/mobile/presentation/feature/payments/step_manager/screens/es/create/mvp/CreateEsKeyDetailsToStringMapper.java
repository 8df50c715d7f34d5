/*
 * Turns each CharSequence from the key password field into a String with toString; its one shared
 * instance is the first map step in CreateEsKeyDetailsStepPresenter.observeKeyPassword.
 */
package com.melrinia.mobile.presentation.feature.payments.step_manager.screens.es.create.mvp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class CreateEsKeyDetailsToStringMapper extends Lambda<String> implements Function1<CharSequence, String> {
   public static final CreateEsKeyDetailsToStringMapper INSTANCE = new CreateEsKeyDetailsToStringMapper();

   CreateEsKeyDetailsToStringMapper() {
      super(1);
   }

   @NotNull
   @Override
   public final String invoke(@NotNull CharSequence it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.toString();
   }
}
