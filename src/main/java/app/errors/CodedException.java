/*
 * Checked exception that carries an integer code next to its message.
 */
package app.errors;

public class CodedException extends Exception {
    private final int code;

    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
