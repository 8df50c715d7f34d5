/*
 * Plain holder for bic, account, bankAccount and bankName. The constructor takes bic first and
 * does no null checks, so any field may be null.
 */
package app.request;

public final class BankDetails {
    private final String account;
    private final String bankAccount;
    private final String bankName;
    private final String bic;

    public BankDetails(String bic, String account, String bankAccount, String bankName) {
        this.bic = bic;
        this.account = account;
        this.bankAccount = bankAccount;
        this.bankName = bankName;
    }
}
