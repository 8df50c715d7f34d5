/*
 * Converts each CharSequence emitted by the BIC field to a String with toString. The later filter
 * and distinctUntilChanged steps therefore work on String values.
 */
package com.melrinia.mobile.presentation.feature.employees.info.screens.salary.edit.mvp;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

final class CharSequenceToString extends FunctionReferenceImpl implements Function1<CharSequence, String> {
   public static final CharSequenceToString INSTANCE = new CharSequenceToString();

   CharSequenceToString() {
      super(1, CharSequence.class, "toString", "toString()Ljava/lang/String;", 0);
   }

   @Override
   public final String invoke(CharSequence text) {
      return text.toString();
   }
}
