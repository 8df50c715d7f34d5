/*
 * Immutable holder for a bank's BIC, name, account number, federal-treasury flag and list of EKS
 * accounts, with value equality over all five fields. The constructor rejects null strings and a
 * null list by throwing from the Kotlin intrinsic checks, so the getters, equals, hashCode and
 * toString never meet a null field.
 */
package app.documents;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import account.EksAccount;

public final class BankInfo {
    private final String bic;
    private final String name;
    private final String account;
    private final boolean federalTreasury;
    private final List<EksAccount> eksAccounts;

    public BankInfo(String bic, String name, String account, boolean federalTreasury, List<EksAccount> eksAccount) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(eksAccount, "eksAccount");
        this.bic = bic;
        this.name = name;
        this.account = account;
        this.federalTreasury = federalTreasury;
        // The list is stored as passed, not copied, so later changes made through the caller's
        // reference show up in getEksAccounts, equals and hashCode.
        this.eksAccounts = eksAccount;
    }

    public final String getAccount() { return this.account; }

    public final String getBic() { return this.bic; }

    public final List<EksAccount> getEksAccounts() { return this.eksAccounts; }

    public final String getName() { return this.name; }

    public final boolean isFederalTreasury() { return this.federalTreasury; }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankInfo)) {
            return false;
        }
        BankInfo bankInfo = (BankInfo) other;
        // Fields are compared in declaration order and the first mismatch returns false; the list
        // is compared with List equality, which by contract compares elements pairwise in order.
        if (!Intrinsics.areEqual(this.bic, bankInfo.bic)) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, bankInfo.name)) {
            return false;
        } else if (!Intrinsics.areEqual(this.account, bankInfo.account)) {
            return false;
        } else if (this.federalTreasury != bankInfo.federalTreasury) {
            return false;
        } else {
            return Intrinsics.areEqual(this.eksAccounts, bankInfo.eksAccounts);
        }
    }

    @Override
    public int hashCode() { return ((((this.bic.hashCode() * 31 + this.name.hashCode()) * 31 + this.account.hashCode()) * 31 + Boolean.hashCode(this.federalTreasury)) * 31 + this.eksAccounts.hashCode()); }

    @Override
    public String toString() { return "BankInfo(bic=" + this.bic + ", name=" + this.name + ", account=" + this.account + ", isFederalTreasury=" + this.federalTreasury + ", eksAccount=" + this.eksAccounts + ")"; }
}
