package certkey;

/**
 * The status of a new key, with the note of the certificate issue settings: what the owner is to do at the bank
 * (the instruction that the key screen shows with the certificate's print button).
 */
public final class StatusItemWithNote extends SbpB2bPreProcessor {
    private final String note;

    public StatusItemWithNote(String name, int code, int textColor, String note) {
        super(name, code, textColor);
        this.note = note;
    }

    public final String getNote() {
        return note;
    }

    /** The instruction for the owner: the settings' note. */
    public final String getInstruction() {
        return note;
    }
}
