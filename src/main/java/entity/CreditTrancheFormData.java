package entity;

/**
 * The credit tranche form as its fields hold it (raw texts; the account id empty when none is chosen).
 */
public final class CreditTrancheFormData {
    private final String sum;
    private final String accountId;
    private final String receiveDate;
    private final String returnDate;
    private final String addedInfo;
    private final String rate;
    private final String term;
    private final String termUnitCode;
    private final String creditPurpose;
    private final String bankAccount;
    private final String bankBic;
    private final String bankName;

    public CreditTrancheFormData(String sum, String accountId, String receiveDate, String returnDate, String addedInfo,
                                 String rate, String term, String termUnitCode, String creditPurpose, String bankAccount,
                                 String bankBic, String bankName) {
        this.sum = sum;
        this.accountId = accountId;
        this.receiveDate = receiveDate;
        this.returnDate = returnDate;
        this.addedInfo = addedInfo;
        this.rate = rate;
        this.term = term;
        this.termUnitCode = termUnitCode;
        this.creditPurpose = creditPurpose;
        this.bankAccount = bankAccount;
        this.bankBic = bankBic;
        this.bankName = bankName;
    }
}
