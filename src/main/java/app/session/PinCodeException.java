/*
 * Checked exception for a wrong PIN that always carries the same fixed message; the cause may be
 * null and is returned by the overridden getCause().
 */
package app.session;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class PinCodeException extends Exception {
   private final Throwable cause;

   // Default-argument constructor: bit 0 of the mask leaves the cause out
   public PinCodeException(Throwable cause, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : cause);
   }

   public PinCodeException(Throwable cause) {
      super("Неверный ПИН-код", cause);
      this.cause = cause;
   }

   @Override
   public Throwable getCause() {
      return this.cause;
   }
}
