/*
 * Bundles a bank identifier code, an account string and a BankBody as an ApiRequest whose fields
 * are fixed at construction.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class BankAccountRequest implements ApiRequest {

    public static final int $stable = 8;
    private final String bic;
    private final String account;
    private final BankBody body;

    public BankAccountRequest(String bic, String account, BankBody body) {
        // All three arguments must be non-null. The checks run before any field is assigned, so
        // the first null argument stops construction.
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(body, "body");
        this.bic = bic;
        this.account = account;
        this.body = body;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getBic() {
        return this.bic;
    }

    public final BankBody getBody() {
        return this.body;
    }
}
