/*
 * Enumerates two availability states, each tied to a string resource id for its display text. The
 * Companion lookup maps a displayed text back to its state by resolving every constant's text
 * through a Context.
 */
package app.account.types;

import android.content.Context;

import app.resources.ResourceIds2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum AvailabilityStatus {
    HAVE(ResourceIds2.availability_have),
    DONT_HAVE(ResourceIds2.availability_dont_have);

    private static final EnumEntries<AvailabilityStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final StatusLookup Companion = new StatusLookup(null);
    private final int descriptionResId;

    public static final class StatusLookup {
        private StatusLookup() {
        }

        public StatusLookup(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        // Finds the status whose localized description equals the given text.
        public final AvailabilityStatus lookup(Context ctx, String name) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(name, "name");
            AvailabilityStatus[] $this$firstOrNull$iv = AvailabilityStatus.values();
            int length = $this$firstOrNull$iv.length;
            int i = 0;
            // Scans constants in declaration order, so HAVE is checked before DONT_HAVE. The first
            // exact, case-sensitive match wins, and null is returned when no text matches. Texts
            // come from the resources of ctx, so a name in another language matches nothing.
            while (true) {
                if (i >= length) {
                    return null;
                }
                AvailabilityStatus element$iv = $this$firstOrNull$iv[i];
                if (Intrinsics.areEqual(ctx.getString(element$iv.getDescriptionResId()), name)) {
                    return element$iv;
                }
                i++;
            }
        }
    }

    public static EnumEntries<AvailabilityStatus> getEntries() {
        return $ENTRIES;
    }

    private AvailabilityStatus(int descriptionResId) {
        this.descriptionResId = descriptionResId;
    }

    public final int getDescriptionResId() {
        return this.descriptionResId;
    }
}
