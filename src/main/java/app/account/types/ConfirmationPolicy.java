package app.account.types;

/**
 * When the app asks for the password of a signing key: at every signing (ALWAYS), once and then keeps it
 * (ONCE), once per session (ONCE_PER_SESSION), or it opens it with the fingerprint (FINGERPRINT). The settings
 * list these in this order; the chosen one is stored by its name.
 */
public enum ConfirmationPolicy {
    ALWAYS,
    ONCE,
    ONCE_PER_SESSION,
    FINGERPRINT;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The policy of that name, or null for an unknown name. */
        public final ConfirmationPolicy fromName(String name) {
            for (ConfirmationPolicy policy : values()) {
                if (policy.name().equals(name)) {
                    return policy;
                }
            }
            return null;
        }
    }
}
