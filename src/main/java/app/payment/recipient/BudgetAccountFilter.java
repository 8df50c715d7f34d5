/*
 * Predicate that keeps a statement account only when its currency appears in the ruble code set
 * from CurrencyUtils. In the self-transfer account search it runs second, after the access filter.
 */
package app.payment.recipient;

import app.account.ClientInfo;
import app.ui.format.CurrencyUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BudgetAccountFilter extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {

  public static final BudgetAccountFilter INSTANCE = new BudgetAccountFilter();

  BudgetAccountFilter() {
    super(1);
  }

  @Override
  public final Boolean invoke(final ClientInfo.Account.StatementAccount account) {
    Intrinsics.checkNotNullParameter(account, "account");
    return CurrencyUtils.INSTANCE.getRubleCodes().contains(account.getCurrency());
  }

}
