package app.crypto;

/**
 * Stored data could not be opened with the key given: for data kept under a PIN, the PIN is wrong.
 */
public class DecryptionException extends Exception {

    public DecryptionException() {
        super("Не удалось расшифровать данные");
    }
}
