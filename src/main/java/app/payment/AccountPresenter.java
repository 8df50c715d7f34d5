/*
 * Presenter that reacts when an account is picked in a selection list. It takes the picked item's
 * account number and passes it to the payment router held by the shared model.
 */
package app.payment;

import app.accounts.select.SelectAccountDelegateAdapterItem;
import app.di.provider.DependencyProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AccountPresenter extends BasePresenter implements AccountSelectionListener {

  public AccountPresenter(final DependencyProvider modelHolder) {
    super(modelHolder);
    Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
  }

  @Override
  public void onAccountSelected(final SelectAccountDelegateAdapterItem account) {
    Intrinsics.checkNotNullParameter(account, "account");
    final PaymentRouter router = getModel().getRouter();
    router.setAccount(account.getAccountNumber());
  }

}
