package api.response;

/**
 * A treasury account (EKS) that the bank lists under a treasury bank's BIC (GET treasuryAccounts/{bic}): the account
 * number and the name of the treasury office that holds it.
 */
public final class TreasuryAccountResponse {
    private String account;
    private String bankName;

    public String getAccount() {
        return account;
    }

    public String getBankName() {
        return bankName;
    }
}
