/*
 * Filters the BIC stream, passing a string only when its length is exactly 9. For example,
 * "12345678" and "1234567890" both stop here, and the characters themselves are not checked.
 */
package com.melrinia.mobile.presentation.feature.employees.info.screens.salary.edit.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class NineDigitPredicate extends Lambda<Boolean> implements Function1<String, Boolean> {
   public static final NineDigitPredicate INSTANCE = new NineDigitPredicate();

   NineDigitPredicate() {
      super(1);
   }

   @Override
   public final Boolean invoke(String it) {
      return it.length() == 9;
   }
}
