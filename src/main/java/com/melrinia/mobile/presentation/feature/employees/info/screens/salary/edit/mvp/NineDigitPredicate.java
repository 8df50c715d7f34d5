package com.melrinia.mobile.presentation.feature.employees.info.screens.salary.edit.mvp;

import dl0.l_2;

import kotlin.jvm.internal.Lambda;

/**
 * True only for exactly 9 characters; the characters themselves are not checked.
 */
final class NineDigitPredicate extends Lambda<Boolean> implements l_2<String, Boolean> {
   public static final NineDigitPredicate INSTANCE = new NineDigitPredicate();

   NineDigitPredicate() {
      super(1);
   }

   @Override
   public final Boolean i(String it) {
      return it.length() == 9;
   }
}
