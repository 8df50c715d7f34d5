/*
 * Accepts any non-null string of exactly twelve characters as an INN.
 */
package app.ui.format;

public final class InnValidator {
    public static final InnValidator INSTANCE = new InnValidator();

    private InnValidator() {
    }

    public final boolean isValidInn(String inn) {
        return inn != null && inn.length() == 12;
    }
}
