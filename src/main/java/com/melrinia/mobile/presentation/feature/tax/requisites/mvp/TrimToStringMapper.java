/*
 * Converts each bank-field text change to a String with toString, so bindBankInput can compare
 * queries with distinctUntilChanged and pass them to the search.
 */
package com.melrinia.mobile.presentation.feature.tax.requisites.mvp;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

final class TrimToStringMapper extends FunctionReferenceImpl implements Function1<CharSequence, String> {
   public static final TrimToStringMapper INSTANCE = new TrimToStringMapper();

   TrimToStringMapper() {
      super(1, CharSequence.class, "toString", "toString()Ljava/lang/String;", 0);
   }

   @Override
   public final String invoke(CharSequence text) {
      return text.toString();
   }
}
