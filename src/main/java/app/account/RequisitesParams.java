package app.account;

/** The export data of an account's requisites: the branch and the account number. Sent as JSON (Gson, field names are the keys). */
public final class RequisitesParams {
    private final String branchId;
    private final String accountNumber;

    public RequisitesParams(String branchId, String accountNumber) {
        this.branchId = branchId;
        this.accountNumber = accountNumber;
    }

    public final String getBranchId() {
        return branchId;
    }

    public final String getAccountNumber() {
        return accountNumber;
    }
}
