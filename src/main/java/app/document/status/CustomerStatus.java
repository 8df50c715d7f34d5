package app.document.status;

/**
 * The state of a fast-payment customer (a payer bound to a merchant's QR code), by its code and name, with the name
 * and colour that the customer screen shows it in.
 */
public enum CustomerStatus {
    WAITING_FOR_BINDING(1, com.melrinia.mobile.R.string.customer_status_waiting, com.melrinia.mobile.R.color.colorStatusOther),
    CLIENT_BOUND(2, com.melrinia.mobile.R.string.customer_status_bound, com.melrinia.mobile.R.color.colorStatusExecuted),
    BINDING_CANCELED(3, com.melrinia.mobile.R.string.customer_status_canceled, com.melrinia.mobile.R.color.colorStatusRejected);

    public static final Companion Companion = new Companion();

    private final int code;
    private final int statusNameResId;
    private final int indicatingColor;

    CustomerStatus(int code, int statusNameResId, int indicatingColor) {
        this.code = code;
        this.statusNameResId = statusNameResId;
        this.indicatingColor = indicatingColor;
    }

    public final int getCode() {
        return code;
    }

    public final int getStatusNameResId() {
        return statusNameResId;
    }

    public final int getIndicatingColor() {
        return indicatingColor;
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
