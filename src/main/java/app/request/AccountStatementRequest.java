/*
 * Carries an account id with an optional date range as an ApiRequest. Only the id is null-checked,
 * and equality is by identity because no equals is defined.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class AccountStatementRequest implements ApiRequest {
    public static final int $stable = 8;
    private final String accountId;
    private final Date beginDate;
    private final Date endDate;

    public AccountStatementRequest(String accountId, Date beginDate, Date endDate) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
        // Either bound may be null, and nothing ties beginDate to endDate, so a begin date after
        // the end date is stored unchanged.
        this.beginDate = beginDate;
        this.endDate = endDate;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final Date getBeginDate() {
        return this.beginDate;
    }

    public final Date getEndDate() {
        return this.endDate;
    }
}
