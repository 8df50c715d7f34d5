/*
 * Renewal type, where each constant carries a type name equal to its own name. The companion maps
 * an incoming name back to a constant and falls back to UNKNOWN, so its lookup never returns null.
 */
package app.account.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum RenewalType {
    RENEWABLE("RENEWABLE"),
    NON_RENEWABLE("NON_RENEWABLE"),
    UNKNOWN("UNKNOWN");

    private static final EnumEntries<RenewalType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    private final String typeName;

    RenewalType(String typeName) {
        this.typeName = typeName;
    }

    public static EnumEntries<RenewalType> getEntries() {
        return ENTRIES;
    }

    public final String getTypeName() {
        return this.typeName;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Searches the constants linearly in declaration order and stops at the first one with an
         * equal type name.
         */
        public final RenewalType findByTypeName(String typeName) {
            RenewalType[] types = RenewalType.values();
            int index = 0;
            RenewalType renewalType = null;
            int length = types.length;

            while (true) {
                if (index >= length) {
                    break;
                }
                RenewalType type = types[index];
                // areEqual accepts a null argument, so a null name simply matches no constant.
                if (Intrinsics.areEqual(type.getTypeName(), typeName)) {
                    renewalType = type;
                    break;
                }
                ++index;
            }

            RenewalType found = renewalType;
            // Any miss becomes UNKNOWN: "RENEWABLE" gives RENEWABLE, while "renewable" or null
            // gives UNKNOWN. "UNKNOWN" itself also gives UNKNOWN, so callers cannot tell a miss
            // from an explicit UNKNOWN.
            return found == null ? RenewalType.UNKNOWN : found;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
