/*
 * Inflates the card info fragment's view binding from a LayoutInflater, exposed as a one-argument
 * function object through the shared INSTANCE.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.card_info;

import android.view.LayoutInflater;

import app.ui.binding.FragmentCorporateCardInfoBinding;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentCorporateCardInfoBinding> {
   public static final BindingInflater INSTANCE = new BindingInflater();

   BindingInflater() {
      // Records arity 1 plus the owning binding class, method name and JVM signature that this
      // reference stands for.
      super(1, FragmentCorporateCardInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCorporateCardInfoBinding;", 0);
   }

   @Override
   public final FragmentCorporateCardInfoBinding invoke(LayoutInflater inflater) {
      // Throws for a null inflater, naming the parameter "p0" in the message.
      Intrinsics.checkNotNullParameter(inflater, "p0");
      return FragmentCorporateCardInfoBinding.inflate(inflater);
   }
}
