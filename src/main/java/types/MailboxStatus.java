package types;

/**
 * The state of a bank's mailbox in the bank_with_mailboxes reference book (its status column).
 */
public enum MailboxStatus {
    ACTIVE("ACTIVE");

    private final String value;

    MailboxStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
