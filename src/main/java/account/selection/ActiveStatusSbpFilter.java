/*
 * The same exact-ACTIVE status test as ActiveStatusFilter, used as the first check in
 * ActiveSbpAccountsFilter; a null or any non-ACTIVE status fails.
 */
package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

import app.account.types.AccountStatus;

final class ActiveStatusSbpFilter extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
    public static final ActiveStatusSbpFilter INSTANCE = new ActiveStatusSbpFilter();

    ActiveStatusSbpFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo.Account.StatementAccount account) {
        return Boolean.valueOf(account.getStatus() == AccountStatus.ACTIVE);
    }
}
