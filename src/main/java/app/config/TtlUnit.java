package app.config;

/**
 * The unit of a payment link's lifetime, as its document field QR_TTL_UNIT holds it.
 */
public enum TtlUnit {
    MINUTES("MINUTES"),
    HOURS("HOURS"),
    DAYS("DAYS");

    private final String code;

    TtlUnit(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
