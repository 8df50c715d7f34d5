/*
 * Predicate that keeps a statement account only when its status appears in AccountStatus recipient
 * statuses. It is the fourth and last filter in the self-transfer account search.
 */
package app.payment.recipient;

import app.account.ClientInfo;
import app.account.types.AccountStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RecipientTypeFilter extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {

  public static final RecipientTypeFilter INSTANCE = new RecipientTypeFilter();

  RecipientTypeFilter() {
    super(1);
  }

  @Override
  public final Boolean invoke(final ClientInfo.Account.StatementAccount account) {
    Intrinsics.checkNotNullParameter(account, "account");
    return AccountStatus.Companion.getRecipientStatuses().contains(account.getAccountStatus());
  }

}
