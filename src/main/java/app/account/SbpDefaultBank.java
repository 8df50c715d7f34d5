package app.account;

/**
 * The client's default bank for fast payments (SBP) as the bank's gateway answers it: the answer's status
 * and codes, its message, and the bank's id (the response's bank name field). A blank bank id means that
 * no default bank is set; the message then says why.
 */
public final class SbpDefaultBank {
    private final String status;
    private final String sbpResponseCode;
    private final String gateResponseCode;
    private final String errorMessage;
    private final String bankId;

    public SbpDefaultBank(String status, String sbpResponseCode, String gateResponseCode, String errorMessage, String bankId) {
        this.status = status;
        this.sbpResponseCode = sbpResponseCode;
        this.gateResponseCode = gateResponseCode;
        this.errorMessage = errorMessage;
        this.bankId = bankId;
    }

    public final String getBankId() {
        return bankId;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }
}
