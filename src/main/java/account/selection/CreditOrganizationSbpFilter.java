/*
 * Ruble-currency test for ActiveSbpAccountsFilter, applied second after the ACTIVE check: an
 * account passes if its currency code is among CurrencyUtils' ruble codes.
 */
package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

import app.ui.format.CurrencyUtils;

final class CreditOrganizationSbpFilter extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
    public static final CreditOrganizationSbpFilter INSTANCE = new CreditOrganizationSbpFilter();

    CreditOrganizationSbpFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo.Account.StatementAccount account) {
        return Boolean.valueOf(CurrencyUtils.INSTANCE.getRubleCodes().contains(account.getCurrencyCode()));
    }
}
