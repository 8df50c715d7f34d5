package app.config;

/**
 * The operation a client document asks of the bank, as its OPERATION field holds it.
 */
public enum ClientAction {
    ADD_CLIENT("ADD_CLIENT");

    private final String value;

    ClientAction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
