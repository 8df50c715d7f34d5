/*
 * String observable whose null value reads back as an empty string.
 */
package app.observable;

public final class StringObservable extends Observable<String> {
    public StringObservable(String value) {
        super(value);
    }

    private final String defaultValue = "";

    @Override
    public String getDefaultValue() {
        return defaultValue;
    }
}
