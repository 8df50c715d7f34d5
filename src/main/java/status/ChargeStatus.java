package status;

/** A status of the one who draws up a budget payment (the payer's status, field 101): its code and its text. */
public final class ChargeStatus {
    private final String code;
    private final String description;

    public ChargeStatus(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
