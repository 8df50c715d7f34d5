package account.selection;

import dl0.l_2;

import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

import app.account.types.AccountStatus;

final class ActiveStatusSbpFilter extends Lambda<Boolean> implements l_2<ClientInfo.Account.StatementAccount, Boolean> {
    public static final ActiveStatusSbpFilter INSTANCE = new ActiveStatusSbpFilter();

    ActiveStatusSbpFilter() {
        super(1);
    }

    @Override
    public final Boolean i(ClientInfo.Account.StatementAccount account) {
        // Only ACTIVE passes. This is identical to ActiveStatusFilter, kept as a separate copy for
        // the QR path.
        return Boolean.valueOf(account.getStatus() == AccountStatus.ACTIVE);
    }
}
