package app.account.types;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The state of a mailbox in the mailboxes reference book (its numeric status column); letters go to active ones.
 */
public enum BranchStatus {
    ACTIVE(0),
    BLOCKED(1),
    DELETED(2);

    public static final Companion Companion = new Companion(null);
    private final int value;

    BranchStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The status with this code; null for a missing or unknown code. */
        public final BranchStatus fromCode(Integer code) {
            for (BranchStatus status : values()) {
                if (code != null && status.value == code) {
                    return status;
                }
            }
            return null;
        }
    }
}
