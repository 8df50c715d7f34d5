package com.melrinia.mobile.presentation.feature.employees.info.screens.salary.edit.mvp;

import dl0.l_2;

import internal.FunctionReferenceImpl;

/**
 * Converts the bank name field text to a String before the change filter and the search.
 */
final class CharSequenceToStringSearch extends FunctionReferenceImpl implements l_2<CharSequence, String> {
   public static final CharSequenceToStringSearch INSTANCE = new CharSequenceToStringSearch();

   CharSequenceToStringSearch() {
      super(1, CharSequence.class, "toString", "toString()Ljava/lang/String;", 0);
   }

   @Override
   public final String i(CharSequence text) {
      return text.toString();
   }
}
