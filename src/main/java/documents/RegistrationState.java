package documents;

import com.melrinia.mobile.R;

/**
 * The state of a fast-payment QR code or payment link as the bank's reference book gives it (a
 * number): its name and the colour that the screens show it in.
 */
public enum RegistrationState {
    CREATED(1, R.string.qr_status_created, R.color.colorStatusOther),
    PAID(2, R.string.qr_status_paid, R.color.colorStatusExecuted),
    EXPIRED(3, R.string.qr_status_expired, R.color.COLOR_EXPIRED),
    CANCELLED(4, R.string.qr_status_cancelled, R.color.colorStatusRejected);

    public static final Companion Companion = new Companion();

    private final int code;
    private final int statusNameResId;
    private final int color;

    RegistrationState(int code, int statusNameResId, int color) {
        this.code = code;
        this.statusNameResId = statusNameResId;
        this.color = color;
    }

    public final int getCode() {
        return code;
    }

    public final int getStatusNameResId() {
        return statusNameResId;
    }

    public final int getColor() {
        return color;
    }

    /** The state with that number; null for an unknown one. */
    public static RegistrationState fromCode(int code) {
        return Companion.fromCode(code);
    }

    public static final class Companion {
        private Companion() {
        }

        public final RegistrationState fromCode(int code) {
            for (RegistrationState state : values()) {
                if (state.code == code) {
                    return state;
                }
            }
            return null;
        }
    }
}
