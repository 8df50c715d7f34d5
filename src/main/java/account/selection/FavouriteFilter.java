/*
 * Returns account.isRestricted(); ActiveSbpAccountsFilter applies it with filterNot, so a true
 * result removes the account.
 */
package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

final class FavouriteFilter extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
    public static final FavouriteFilter INSTANCE = new FavouriteFilter();

    FavouriteFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo.Account.StatementAccount account) {
        return Boolean.valueOf(account.isRestricted());
    }
}
