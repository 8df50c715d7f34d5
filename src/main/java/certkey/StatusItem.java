package certkey;

/** A key's status with no note. */
public final class StatusItem extends SbpB2bPreProcessor {
    public StatusItem(String name, int code, int textColor) {
        super(name, code, textColor);
    }
}
