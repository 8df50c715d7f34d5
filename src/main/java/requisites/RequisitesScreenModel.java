package requisites;

import app.account.types.AccountType;

/**
 * What the requisites screen shows of an account, and shares as text and as a QR code. An account
 * of a budget recipient (its correspondent account is the single treasury account, 40102...) is
 * shared with the treasury's requisites.
 */
public final class RequisitesScreenModel {
    private final String name;
    private final String recipientName;
    private final String registration;
    private final String branchId;
    private final String accountNumber;
    private final AccountType accountType;
    private final String bankName;
    private final String accountNumberText;
    private final String bic;
    private final String bankCity;
    private final String correspondentBankName;
    private final String correspondentAccount;
    private final String inn;
    private final String kpp;
    private final String bankFullName;
    private final boolean foreignCurrency;

    public RequisitesScreenModel(String name, String recipientName, String registration, String branchId, String accountNumber, AccountType accountType, String bankName, String accountNumberText, String bic, String bankCity, String correspondentBankName, String correspondentAccount, String inn, String kpp, String bankFullName, boolean foreignCurrency) {
        this.name = name;
        this.recipientName = recipientName;
        this.registration = registration;
        this.branchId = branchId;
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.bankName = bankName;
        this.accountNumberText = accountNumberText;
        this.bic = bic;
        this.bankCity = bankCity;
        this.correspondentBankName = correspondentBankName;
        this.correspondentAccount = correspondentAccount;
        this.inn = inn;
        this.kpp = kpp;
        this.bankFullName = bankFullName;
        this.foreignCurrency = foreignCurrency;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRecipientName() {
        return this.recipientName;
    }

    public final String getRegistration() {
        return this.registration;
    }

    public final String getBranchId() {
        return this.branchId;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final AccountType getAccountType() {
        return this.accountType;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getBic() {
        return this.bic;
    }

    public final String getBankCity() {
        return this.bankCity;
    }

    public final String getCorrespondentBankName() {
        return this.correspondentBankName;
    }

    public final String getCorrespondentAccount() {
        return this.correspondentAccount;
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getKpp() {
        return this.kpp;
    }

    public final String getBankFullName() {
        return this.bankFullName;
    }

    public final boolean isForeignCurrency() {
        return this.foreignCurrency;
    }

    public final boolean isBudgetAccount() {
        return this.correspondentAccount != null && this.correspondentAccount.startsWith("40102");
    }

    /** A budget recipient is paid through the treasury (the correspondent bank). */
    public final String getBudgetRecipientName() {
        return this.correspondentBankName;
    }

    public final String getBudgetBankName() {
        return this.bankFullName;
    }

    public final String getBudgetBic() {
        return this.bic;
    }

    public final String getBudgetTreasuryAccount() {
        return this.correspondentAccount;
    }
}
