package formula;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

// Evaluator used when only one side of a comparison parses as a date.
final class FalseSupplier extends Lambda<Boolean> implements Function0<Boolean> {
   /**
    * Single shared instance, since it holds no state and always yields false.
    */
   public static final FalseSupplier instance = new FalseSupplier();

   FalseSupplier() {
      super(0);
   }

   @Override
   public final Boolean invoke() {
      return false;
   }
}
