package app.account.types;

/**
 * When the app asks for the password of a signing key: at every signing (ALWAYS), once and then keeps it
 * (ONCE), once per session (ONCE_PER_SESSION), or it opens it with the fingerprint (FINGERPRINT). The settings
 * list these in this order; the chosen one is stored by its name.
 */
public enum ConfirmationPolicy {
    ALWAYS(app.resources.ResourceIds.confirmationAlways),
    ONCE(app.resources.ResourceIds.confirmationOnce),
    ONCE_PER_SESSION(app.resources.ResourceIds.confirmationOncePerSession),
    FINGERPRINT(app.resources.ResourceIds.confirmationFingerprint);

    private final int nameId;

    ConfirmationPolicy(int nameId) {
        this.nameId = nameId;
    }

    /** The string resource that names the policy in the settings. */
    public final int getNameId() {
        return nameId;
    }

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
