package account;

/**
 * A treasury account (EKS) that a federal treasury bank offers under its BIC: the account number
 * and the name of the treasury office that holds it.
 */
public final class EksAccount {
    private final String account;
    private final String bankName;

    public EksAccount(String account, String bankName) {
        this.account = account;
        this.bankName = bankName;
    }

    public String getAccount() {
        return account;
    }

    public String getBankName() {
        return bankName;
    }
}
