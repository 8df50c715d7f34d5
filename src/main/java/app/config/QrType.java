package app.config;

/**
 * The kind of a fast-payment QR code, as its document field QR_TYPE holds it.
 */
public enum QrType {
    CONSTANT("CONSTANT"),
    DISPOSABLE("DISPOSABLE"),
    CHANGEABLE("CHANGEABLE");

    public static final Companion Companion = new Companion();

    private final String value;

    QrType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    /** The type's name on screen. */
    public final int getNameResId() {
        switch (this) {
            case CONSTANT:
                return com.melrinia.mobile.R.string.qr_type_constant;
            case DISPOSABLE:
                return com.melrinia.mobile.R.string.qr_type_disposable;
            default:
                return com.melrinia.mobile.R.string.qr_type_changeable;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** The type whose value is code, or null. */
        public final QrType fromCode(String code) {
            for (QrType type : values()) {
                if (type.value.equals(code)) {
                    return type;
                }
            }
            return null;
        }

        public final QrType from(String code) {
            return fromCode(code);
        }

        /** The type whose name (as the screen shows it) is label, or null. */
        public final QrType fromLabel(android.content.Context context, String label) {
            for (QrType type : values()) {
                if (context.getString(type.getNameResId()).equals(label)) {
                    return type;
                }
            }
            return null;
        }
    }
}
