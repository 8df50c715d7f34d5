package types;

/**
 * The state of a bank's mailbox in the mailboxes' reference book (its status column), which the banks with mailboxes are built from.
 */
public enum MailboxStatus {
    ACTIVE("0");

    private final String value;

    MailboxStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
