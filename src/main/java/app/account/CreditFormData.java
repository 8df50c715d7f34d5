package app.account;

import java.util.Objects;

/**
 * What the client entered on the credit repayment form: the amount, the account to pay from, additional information,
 * the change of the credit's terms, and the account at another bank (its number, bank name and BIC) when the
 * repayment comes from there.
 */
public final class CreditFormData {
    private final String amount;
    private final String clientAccount;
    private final String addedInfo;
    private final String creditTermsChange;
    private final String bankAccount;
    private final String bankName;
    private final String bankBic;
    private final boolean externalBank;

    public CreditFormData(String amount, String clientAccount, String addedInfo, String creditTermsChange, String bankAccount,
                          String bankName, String bankBic, boolean externalBank) {
        this.amount = amount;
        this.clientAccount = clientAccount;
        this.addedInfo = addedInfo;
        this.creditTermsChange = creditTermsChange;
        this.bankAccount = bankAccount;
        this.bankName = bankName;
        this.bankBic = bankBic;
        this.externalBank = externalBank;
    }

    public final String getAmount() {
        return amount;
    }

    public final String getClientAccount() {
        return clientAccount;
    }

    public final String getAddedInfo() {
        return addedInfo;
    }

    public final String getCreditTermsChange() {
        return creditTermsChange;
    }

    public final String getBankAccount() {
        return bankAccount;
    }

    public final String getBankName() {
        return bankName;
    }

    public final String getBankBic() {
        return bankBic;
    }

    public final boolean isExternalBank() {
        return externalBank;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditFormData)) {
            return false;
        }
        CreditFormData data = (CreditFormData) other;
        return externalBank == data.externalBank && Objects.equals(amount, data.amount) && Objects.equals(clientAccount, data.clientAccount)
                && Objects.equals(addedInfo, data.addedInfo) && Objects.equals(creditTermsChange, data.creditTermsChange)
                && Objects.equals(bankAccount, data.bankAccount) && Objects.equals(bankName, data.bankName) && Objects.equals(bankBic, data.bankBic);
    }

    @Override
    public int hashCode() {
        return Objects.hash(amount, clientAccount, addedInfo, creditTermsChange, bankAccount, bankName, bankBic, externalBank);
    }
}
