/*
 * ApiRequest addressed to one contractor by numeric id. Its four bank detail strings are packed
 * once, at construction, into the BankDetails body that getBody returns.
 */
package app.request;

public final class ContractorBankRequest implements ApiRequest {
    public static final int $stable = 8;
    private final long contractorId;
    private final String bic;
    private final String account;
    private final String bankAccount;
    private final String bankName;
    private final BankDetails body;
    public ContractorBankRequest(long contractorId, String bic, String account, String bankAccount, String bankName) {
        super();
        this.contractorId = contractorId;
        this.bic = bic;
        this.account = account;
        this.bankAccount = bankAccount;
        this.bankName = bankName;
        // The body is built from the same arguments and never rebuilt. No argument is
        // null-checked, so nulls pass straight into BankDetails.
        this.body = new BankDetails(bic, account, bankAccount, bankName);
    }
    public final BankDetails getBody() {
        return this.body;
    }

    public final long getContractorId() {
        return this.contractorId;
    }
}
