/*
 * Cash flow direction, either INCOME or EXPENSE, with each constant carrying a string value; the
 * companion maps a string back to its constant by exact match.
 */
package app.account.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public enum CashFlowType {
    INCOME("INCOME"),
    EXPENSE("EXPENSE");

    private static final EnumEntries<CashFlowType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    /**
     * This value currently equals the constant's name, but lookups compare against this field, so
     * renaming a constant alone leaves matching unchanged.
     */
    private final String value;

    CashFlowType(String value) {
        this.value = value;
    }

    public static EnumEntries<CashFlowType> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Rejects a null argument, then scans the constants in declaration order and returns the
         * first whose value equals the argument exactly, case included, so "income" finds nothing.
         */
        public final CashFlowType findByValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            for (CashFlowType type : CashFlowType.values()) {
                if (Intrinsics.areEqual(type.getValue(), value)) {
                    return type;
                }
            }
            // A miss throws instead of returning null, so callers must pass a known value or catch
            // NoSuchElementException.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
