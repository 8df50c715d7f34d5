/*
 * Passes every account whose status is not AccountStatus.CLOSED, so null and all other statuses
 * pass; SettlementAccountsFilter applies it before the settlement-type check.
 */
package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

import app.account.types.AccountStatus;

final class NotClosedFilter extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
    public static final NotClosedFilter INSTANCE = new NotClosedFilter();

    NotClosedFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo.Account.StatementAccount account) {
        return Boolean.valueOf(account.getStatus() != AccountStatus.CLOSED);
    }
}
