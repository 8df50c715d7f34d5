/*
 * Writes a selected account into the document's main account and main currency fields, both
 * through updateValue. The document is fetched from the provider on each call, so the handler
 * keeps no copy of it.
 */
package app.payment;

import app.accounts.select.SelectAccountDelegateAdapterItem;

import app.di.provider.DependencyProvider;

import kotlin.jvm.internal.Intrinsics;

public final class MainAccountSelectionHandler extends BaseDocumentModel implements
    AccountSelectionListener {
  public MainAccountSelectionHandler(DependencyProvider modelHolder) {
    super(modelHolder);
    Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
  }

  @Override
  public void onAccountSelected(SelectAccountDelegateAdapterItem account) {
    Intrinsics.checkNotNullParameter(account, "account");
    getDocument().getMainAccount().updateValue(account.getAccountNumber());
    getDocument().getMainCurrency().updateValue(account.getCurrency());
  }
}
