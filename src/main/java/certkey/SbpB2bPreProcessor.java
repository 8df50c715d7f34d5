package certkey;

/**
 * A key's status as the key screen shows it: its text, the status code and the text colour. StatusItem is the plain
 * one; StatusItemWithNote (a new key) also carries the bank's instruction for the visit.
 */
public abstract class SbpB2bPreProcessor {
    private final String name;
    private final int code;
    private final int textColor;

    protected SbpB2bPreProcessor(String name, int code, int textColor) {
        this.name = name;
        this.code = code;
        this.textColor = textColor;
    }

    public final String getName() {
        return name;
    }

    public final int getCode() {
        return code;
    }

    public final int getTextColor() {
        return textColor;
    }
}
