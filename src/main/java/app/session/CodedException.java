/*
 * Wrong-PIN exception that also carries an integer code, read through getCode(); it keeps the
 * PinCodeException message and holds its own reference to the cause for getCause().
 */
package app.session;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CodedException extends PinCodeException {
   private final int code;
   private final Throwable cause;

   // Default-argument constructor: bit 1 of the mask leaves the cause out
   public CodedException(int code, Throwable cause, int mask, DefaultConstructorMarker marker) {
      this(code, (mask & 2) != 0 ? null : cause);
   }

   public CodedException(int code, Throwable cause) {
      super(cause);
      this.code = code;
      this.cause = cause;
   }

   public final int getCode() {
      return this.code;
   }

   @Override
   public Throwable getCause() {
      return this.cause;
   }
}
