/*
 * Converts an emitted CharSequence to a String with toString; bindIndicatorCheck maps raw text
 * changes through it before the length filter.
 */
package com.melrinia.mobile.presentation.feature.tax.requisites.mvp;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

final class ToStringMapper extends FunctionReferenceImpl implements Function1<CharSequence, String> {
   public static final ToStringMapper INSTANCE = new ToStringMapper();

   ToStringMapper() {
      super(1, CharSequence.class, "toString", "toString()Ljava/lang/String;", 0);
   }

   @Override
   public final String invoke(CharSequence text) {
      return text.toString();
   }
}
