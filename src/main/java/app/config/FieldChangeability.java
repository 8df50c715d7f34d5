package app.config;

/**
 * Whether a value fixed in a QR code or on an account may be changed by the payer.
 */
public enum FieldChangeability {
    CHANGEABLE("CHANGEABLE"),
    UNCHANGEABLE("UNCHANGEABLE");

    private final String value;

    FieldChangeability(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
