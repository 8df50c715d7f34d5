/*
 * Save request for one bank account of a contractor. contractorId and accountId stay on the
 * request for callers to read, while the bank fields go into a BankDetails2 body built once in the
 * constructor. bic and account must be non-null; bankAccount and bankName may be null. equals,
 * hashCode and toString use the raw constructor arguments, not the body.
 */
package app.request;

import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ContractorAccountSaveRequest implements ApiRequest {
    private final String account;
    private final long accountId;
    private final String bankAccount;
    private final String bankName;
    private final BankDetails2 body;
    private final String bic;
    private final long contractorId;

    public ContractorAccountSaveRequest(long contractorId, long accountId, String bic, String account, String bankAccount, String bankName) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(account, "account");
        this.contractorId = contractorId;
        this.accountId = accountId;
        this.bic = bic;
        this.account = account;
        this.bankAccount = bankAccount;
        this.bankName = bankName;
        // The two optional strings pass through StringUtils.emptyToNull before entering the body,
        // while the fields keep the values as given. Equality is therefore decided on the
        // unconverted values.
        this.body = new BankDetails2(bic, account, StringUtils.emptyToNull(bankAccount), StringUtils.emptyToNull(bankName));
    }

    public final long getAccountId() {
        return this.accountId;
    }

    public final BankDetails2 getBody() {
        return this.body;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContractorAccountSaveRequest)) {
            return false;
        }
        ContractorAccountSaveRequest other = (ContractorAccountSaveRequest) o;
        if (contractorId != other.contractorId) {
            return false;
        }
        if (accountId != other.accountId) {
            return false;
        }
        if (!Intrinsics.areEqual(bic, other.bic)) {
            return false;
        }
        if (!Intrinsics.areEqual(account, other.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(bankAccount, other.bankAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(bankName, other.bankName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields fold left to right as result*31 + next, in constructor order, and int overflow
        // wraps.
        int result = (((Long.hashCode(contractorId) * 31 + Long.hashCode(accountId)) * 31 + bic.hashCode()) * 31
                + account.hashCode()) * 31;
        // A null bankAccount or bankName contributes 0 at its step. This mirrors equals, where two
        // nulls count as equal.
        result = (result + (bankAccount == null ? 0 : bankAccount.hashCode())) * 31;
        return result + (bankName != null ? bankName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ContractorAccountSaveRequest(contractorId=" + contractorId + ", accountId=" + accountId + ", bic=" + bic
                + ", account=" + account + ", bankAccount=" + bankAccount + ", bankName=" + bankName + ")";
    }
}
