/*
 * Keeps only accounts that report themselves as not closed; the predicate holds no state, so one
 * shared INSTANCE serves every caller.
 */
package account.selection;

import app.account.ClientInfo.Account.StatementAccount;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NotClosedPredicate extends Lambda<Boolean> implements Function1<StatementAccount, Boolean> {
    public static final NotClosedPredicate INSTANCE = new NotClosedPredicate();

    NotClosedPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(StatementAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");
        return Boolean.valueOf(!account.isClosed());
    }
}
