package app.account;

import app.account.types.AccountType;

/**
 * The requisites of one of the client's accounts, as the requisites screen shows and shares them:
 * the organization (short and full name, registration, INN, KPP), the account, and its bank with
 * the correspondent bank and account. foreignCurrency is set for an account not in roubles.
 */
public final class RequisiteItem {
    private final String branchId;
    private final String name;
    private final String fullName;
    private final String registration;
    private final String accountNumber;
    private final AccountType accountType;
    private final String bankName;
    private final String bic;
    private final String correspondentBankName;
    private final String correspondentAccount;
    private final String bankCity;
    private final String inn;
    private final String kpp;
    private final String bankAddress;
    private final String bankFullName;
    private final boolean foreignCurrency;

    public RequisiteItem(String branchId, String name, String fullName, String registration, String accountNumber, AccountType accountType, String bankName, String bic, String correspondentBankName, String correspondentAccount, String bankCity, String inn, String kpp, String bankAddress, String bankFullName, boolean foreignCurrency) {
        this.branchId = branchId;
        this.name = name;
        this.fullName = fullName;
        this.registration = registration;
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.bankName = bankName;
        this.bic = bic;
        this.correspondentBankName = correspondentBankName;
        this.correspondentAccount = correspondentAccount;
        this.bankCity = bankCity;
        this.inn = inn;
        this.kpp = kpp;
        this.bankAddress = bankAddress;
        this.bankFullName = bankFullName;
        this.foreignCurrency = foreignCurrency;
    }

    public final String getBranchId() {
        return this.branchId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getRegistration() {
        return this.registration;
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

    public final String getCorrespondentBankName() {
        return this.correspondentBankName;
    }

    public final String getCorrespondentAccount() {
        return this.correspondentAccount;
    }

    public final String getBankCity() {
        return this.bankCity;
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getKpp() {
        return this.kpp;
    }

    public final String getBankAddress() {
        return this.bankAddress;
    }

    public final String getBankFullName() {
        return this.bankFullName;
    }

    public final boolean isForeignCurrency() {
        return this.foreignCurrency;
    }

    // The names under which the screen model's mapper reads the same fields, in its order.

    public final String getTitle() {
        return this.name;
    }

    public final String getSubtitle() {
        return this.fullName;
    }

    public final String getHint() {
        return this.registration;
    }

    public final String getPlaceholder() {
        return this.branchId;
    }

    public final String getCaption() {
        return this.bankName;
    }

    /** What the details dialog shows under the name: the account number. */
    public final String getValue() {
        return this.accountNumber;
    }

    public final String getLabel() {
        return this.correspondentBankName;
    }

    public final String getNote() {
        return this.correspondentAccount;
    }

    public final String getTooltip() {
        return this.inn;
    }

    public final String getDefaultValue() {
        return this.kpp;
    }

    public final String getCurrency() {
        return this.bankFullName;
    }

    public final boolean isRequired() {
        return this.foreignCurrency;
    }
}
