package api.response;

/**
 * The bank's answer to the check of an SBP transfer to a private person (sbp/checkB2cTransferDetails): the
 * recipient's name as the bank shows it (PAM).
 */
public final class B2cTransferResponse {
    private String pam;

    public final String getPam() {
        return this.pam;
    }
}
