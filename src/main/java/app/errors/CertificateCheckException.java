package app.errors;

/**
 * The splash's environment check failed: the code of the failed check, and the check's error as the cause.
 */
public final class CertificateCheckException extends RuntimeException {

    private final int code;

    public CertificateCheckException(int code, Throwable cause) {
        super(cause.getMessage(), cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
