/*
 * Ruble-currency test used by WizardAccountsFilter after the status check: an account passes only
 * if its currency code is among CurrencyUtils.INSTANCE.getRubleCodes().
 */
package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

import app.ui.format.CurrencyUtils;

final class CreditOrganizationFilter extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
    public static final CreditOrganizationFilter INSTANCE = new CreditOrganizationFilter();

    CreditOrganizationFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo.Account.StatementAccount account) {
        return Boolean.valueOf(CurrencyUtils.INSTANCE.getRubleCodes().contains(account.getCurrencyCode()));
    }
}
