package com.melrinia.mobile.presentation.feature.contractor.info.adapter.accounts.model;

import app.model.identified.IdentifiedContent;

import java.util.Objects;

/**
 * One account of the counterparty as its screen shows it: the account number, the bank's BIC and name.
 */
public final class ContractorAccountItemModel implements IdentifiedContent {
    private final long id;
    private final String account;
    private final String bic;
    private final String bankName;

    public ContractorAccountItemModel(long id, String account, String bic, String bankName) {
        this.id = id;
        this.account = account;
        this.bic = bic;
        this.bankName = bankName;
    }

    public final long getId() { return id; }
    public final String getAccount() { return account; }
    public final String getBic() { return bic; }
    public final String getBankName() { return bankName; }

    @Override
    public Object content() {
        return hashCode();
    }

    @Override
    public Object id() {
        return "account:" + id;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ContractorAccountItemModel)) return false;
        ContractorAccountItemModel m = (ContractorAccountItemModel) o;
        return id == m.id && Objects.equals(account, m.account) && Objects.equals(bic, m.bic) && Objects.equals(bankName, m.bankName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, account, bic, bankName);
    }
}
