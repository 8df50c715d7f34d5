/*
 * Predicate, used through its shared INSTANCE, that keeps a statement account only when its access
 * mode is WITH_ACCESS. Any other mode, including null, gives false. It is the first filter in the
 * self-transfer account search.
 */
package app.payment.recipient;

import app.account.ClientInfo;
import app.document.status.AccessMode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccountWithAccessFilter extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {

  public static final AccountWithAccessFilter INSTANCE = new AccountWithAccessFilter();

  AccountWithAccessFilter() {
    super(1);
  }

  @Override
  public final Boolean invoke(final ClientInfo.Account.StatementAccount account) {
    Intrinsics.checkNotNullParameter(account, "account");
    return account.getAccess() == AccessMode.WITH_ACCESS;
  }

}
