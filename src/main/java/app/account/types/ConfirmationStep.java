/*
 * Steps of a confirmation process, each carrying a string value identical to its constant name;
 * the companion turns an incoming string back into a step.
 */
package app.account.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public enum ConfirmationStep {
    ADD_TRUSTED_RECIPIENT_QUESTION("ADD_TRUSTED_RECIPIENT_QUESTION"),
    ACTIVATE_DELETED_TRUSTED_RECIPIENT_QUESTION("ACTIVATE_DELETED_TRUSTED_RECIPIENT_QUESTION"),
    REQUIRES_CONFIRMATION("REQUIRES_CONFIRMATION"),
    TRANSFER_TO_READY("TRANSFER_TO_READY");

    private static final EnumEntries<ConfirmationStep> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    /**
     * This is the string that findByValue matches, so a step is found only when this exact text
     * arrives, whatever the Java constant is called.
     */
    private final String value;

    ConfirmationStep(String value) {
        this.value = value;
    }

    public static EnumEntries<ConfirmationStep> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Rejects null first, then walks the constants in declaration order and returns the first
         * with an equal value: "TRANSFER_TO_READY" gives TRANSFER_TO_READY, while
         * "transfer_to_ready" matches nothing.
         */
        public final ConfirmationStep findByValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            for (ConfirmationStep step : ConfirmationStep.values()) {
                if (Intrinsics.areEqual(step.getValue(), value)) {
                    return step;
                }
            }
            // An unknown string throws NoSuchElementException instead of returning null.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
