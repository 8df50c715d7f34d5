/*
 * Predicate that keeps a statement account only when isBlocked() returns false. It is the third
 * filter in the self-transfer account search.
 */
package app.payment.recipient;

import app.account.ClientInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NotFrozenAccountFilter extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {

  public static final NotFrozenAccountFilter INSTANCE = new NotFrozenAccountFilter();

  NotFrozenAccountFilter() {
    super(1);
  }

  @Override
  public final Boolean invoke(final ClientInfo.Account.StatementAccount account) {
    Intrinsics.checkNotNullParameter(account, "account");
    return !account.isBlocked();
  }

}
