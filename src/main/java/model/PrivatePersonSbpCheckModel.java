package model;

/**
 * The bank's answer to the check of an SBP transfer to a private person by phone: the recipient's name as the
 * bank shows it (PAM), which goes into the document.
 */
public final class PrivatePersonSbpCheckModel {
    private final String pam;

    public PrivatePersonSbpCheckModel(String pam) {
        this.pam = pam;
    }

    public final String getPam() {
        return this.pam;
    }
}
