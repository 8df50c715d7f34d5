/*
 * Listener that accepts a string and does nothing. AccountSelectionController uses it as the
 * starting onAccountSelected value, and a null string still throws from checkNotNullParameter.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpStringHandler extends Lambda implements Function1 {
   public static final NoOpStringHandler INSTANCE = new NoOpStringHandler();

   NoOpStringHandler() {
      super(1);
   }

   public final void ignoreValue(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object value) {
      this.ignoreValue((String)value);
      return Unit.INSTANCE;
   }
}
