/*
 * Passes an account whose currency code is among CurrencyUtils' ruble codes. It is the second
 * check in ActiveAccountsFilter, so it only sees accounts already found ACTIVE.
 */
package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

import app.ui.format.CurrencyUtils;

final class CreditOrganizationActiveFilter extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
    public static final CreditOrganizationActiveFilter INSTANCE = new CreditOrganizationActiveFilter();

    CreditOrganizationActiveFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo.Account.StatementAccount account) {
        return Boolean.valueOf(CurrencyUtils.INSTANCE.getRubleCodes().contains(account.getCurrencyCode()));
    }
}
