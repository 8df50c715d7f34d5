package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class BankDetails2 {
    private final String account;
    private final String bankAccount;
    private final String bankName;
    private final String bic;

    /**
     * Only bic and account go through Intrinsics.checkNotNullParameter; bankAccount and bankName are stored as given.
     */
    public BankDetails2(String bic, String account, String bankAccount, String bankName) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(account, "account");
        this.bic = bic;
        this.account = account;
        this.bankAccount = bankAccount;
        this.bankName = bankName;
    }
}
