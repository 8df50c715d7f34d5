package app.document.status;

/** The values that a letter's IMPORTANCE, READED and MARKED fields hold when set. */
public enum MailFlag {
    IMPORTANCE_HIGH("1"),
    READED("1"),
    MARKED("1");

    private final String value;

    MailFlag(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
