/*
 * Lists notification states and maps a raw status name to one of them, with UNKNOWN as the
 * catch-all.
 */
package models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum NotificationStatus {
    NEW,
    READ,
    DELETED,
    UNKNOWN;

    public static EnumEntries<NotificationStatus> getEntries() {
        return ENTRIES;
    }

    private static final /* synthetic */ EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Linear scan with an exact, case-sensitive comparison to constant names: "READ" gives
         * READ, while "read", "" or any other text gives UNKNOWN. A null name is rejected before
         * the loop.
         */
        public final NotificationStatus fromName(final String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            for (NotificationStatus notificationStatus : NotificationStatus.values()) {
                if (Intrinsics.areEqual(name, notificationStatus.name())) {
                    return notificationStatus;
                }
            }
            return UNKNOWN;
        }
    }
}
