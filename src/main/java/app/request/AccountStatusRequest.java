/*
 * Carries an account-status filter string and an optional date as an immutable request value; the
 * constructor rejects a null status string, while the date may be null.
 */
package app.request;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class AccountStatusRequest implements ApiRequest {
    public static final int $stable = 8;
    private final String accountStatuses;
    private final Date date;

    public AccountStatusRequest(String accountStatuses, Date date) {
        Intrinsics.checkNotNullParameter(accountStatuses, "accountStatuses");
        this.accountStatuses = accountStatuses;
        this.date = date;
    }

    public String getAccountStatuses() {
        return this.accountStatuses;
    }

    public Date getDate() {
        return this.date;
    }
}
