package app.style;

/** The look that the constructor's menu gives a document's form (its "style" value, kept as the bank sends it). */
public final class ItemStyle {
    public static final Companion Companion = new Companion();

    private final String value;

    private ItemStyle(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The style of the value; an empty style for none. */
        public final ItemStyle fromValue(String value) {
            return new ItemStyle(value == null ? "" : value);
        }
    }
}
