/*
 * Lists the comparison operators and their symbols, plus UNKNOWN with an empty symbol, and maps a
 * symbol string back to its constant through the Companion lookup.
 */
package formula;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum OperatorType {
   UNKNOWN(""),
   EQUALS_OPERATOR("=="),
   MORE_EQUALS_OPERATOR(">="),
   SMALLER_EQUALS_OPERATOR("<="),
   MORE_OPERATOR(">"),
   SMALLER_OPERATOR("<");

   private static final EnumEntries<OperatorType> entries = EnumEntriesKt.enumEntries(values());

   /**
    * Singleton lookup. ComparisonOperator uses it to turn its own symbol back into a constant for
    * its switch statements.
    */
   public static final OperatorType.OperatorTypeLookup Companion = new OperatorType.OperatorTypeLookup(null);

   private final String operatorValue;

   OperatorType(String operatorValue) {
      this.operatorValue = operatorValue;
   }

   public static EnumEntries<OperatorType> getEntries() {
      return entries;
   }

   public final String getOperatorValue() {
      return this.operatorValue;
   }

   public static final class OperatorTypeLookup {
      private OperatorTypeLookup() {
      }

      // Falls back to UNKNOWN when no operator has the given symbol.
      public final OperatorType fromOperatorValue(String value) {
         OperatorType[] types = OperatorType.values();
         int index = 0;

         OperatorType found;
         for(int length = types.length; index < length; ++index) {
            OperatorType entry = types[index];
            if (Intrinsics.areEqual(entry.getOperatorValue(), value)) {
               found = entry;
               return found == null ? OperatorType.UNKNOWN : found;
            }
         }

         found = null;
         return found == null ? OperatorType.UNKNOWN : found;
      }

      public OperatorTypeLookup(DefaultConstructorMarker marker) {
         this();
      }
   }
}
