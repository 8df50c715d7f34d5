package app.account.types;

/**
 * A way of signing documents that the bank allows the client (the sign modes of the client's settings, and the
 * mode of one sign request): with a key kept in the bank's cloud, on the bank's server, or on a hardware token.
 * The value is the name that requests carry ("CLOUD" ...).
 */
public enum SignMode {
    CLOUD("CLOUD"),
    SERVER("SERVER"),
    TOKEN("TOKEN");

    public static final Companion Companion = new Companion();

    private final String value;

    SignMode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    /** The mode by its value (any case); null for none or an unknown one. */
    public static SignMode fromValue(String value) {
        return Companion.fromValue(value);
    }

    public static SignMode fromType(String type) {
        return Companion.fromValue(type);
    }

    public static SignMode fromString(String value) {
        return Companion.fromValue(value);
    }

    public static final class Companion {
        private Companion() {
        }

        public final SignMode fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (SignMode mode : values()) {
                if (mode.value.equalsIgnoreCase(value.trim())) {
                    return mode;
                }
            }
            return null;
        }

        public final SignMode fromType(String type) {
            return fromValue(type);
        }

        public final SignMode fromString(String value) {
            return fromValue(value);
        }
    }
}
