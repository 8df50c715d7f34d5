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

    public final String getAmount() {
        return this.sum;
    }

    public final String getAccount() {
        return this.accountId;
    }

    public final String getReceiveDate() {
        return this.receiveDate;
    }

    public final String getReturnDate() {
        return this.returnDate;
    }

    public final String getAddedInfo() {
        return this.addedInfo;
    }

    public final String getInterestRate() {
        return this.rate;
    }

    public final String getTerm() {
        return this.term;
    }

    public final String getTermUnit() {
        return this.termUnitCode;
    }

    public final String getPurpose() {
        return this.creditPurpose;
    }

    public final String getRcptBankAcc() {
        return this.bankAccount;
    }

    public final String getRcptBankBic() {
        return this.bankBic;
    }

    public final String getRcptBankName() {
        return this.bankName;
    }
}
