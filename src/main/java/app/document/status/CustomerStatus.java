package app.document.status;

/** The state of a fast-payment customer (a payer bound to a merchant's QR code), by its code and name. */
public enum CustomerStatus {
    WAITING_FOR_BINDING(1),
    CLIENT_BOUND(2),
    BINDING_CANCELED(3);

    public static final Companion Companion = new Companion();

    private final int code;

    CustomerStatus(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The status by its name or its code as text; null for none. */
        public final CustomerStatus findByName(String name) {
            for (CustomerStatus status : values()) {
                if (status.name().equalsIgnoreCase(name) || String.valueOf(status.code).equals(name)) {
                    return status;
                }
            }
            return null;
        }
    }
}
