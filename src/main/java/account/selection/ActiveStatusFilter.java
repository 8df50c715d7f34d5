/*
 * Passes only accounts whose status is exactly AccountStatus.ACTIVE; this is the first check in
 * ActiveAccountsFilter, and any other status, null included, fails.
 */
package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

import app.account.types.AccountStatus;

final class ActiveStatusFilter extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
    public static final ActiveStatusFilter INSTANCE = new ActiveStatusFilter();

    ActiveStatusFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo.Account.StatementAccount account) {
        return Boolean.valueOf(account.getStatus() == AccountStatus.ACTIVE);
    }
}
