package app.request;

import el0.o_2;

public final class BankDetails2 {
    private final String account;
    private final String bankAccount;
    private final String bankName;
    private final String bic;

    /**
     * Only bic and account go through o_2.f; bankAccount and bankName are stored as given.
     */
    public BankDetails2(String bic, String account, String bankAccount, String bankName) {
        o_2.f(bic, "bic");
        o_2.f(account, "account");
        this.bic = bic;
        this.account = account;
        this.bankAccount = bankAccount;
        this.bankName = bankName;
    }
}
