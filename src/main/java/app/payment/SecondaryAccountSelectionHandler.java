/*
 * Writes a selected account into the document's secondary account and secondary currency fields
 * through updateValue, the counterpart of the main-account handler for the document's other
 * account slot.
 */
package app.payment;

import app.accounts.select.SelectAccountDelegateAdapterItem;

import app.di.provider.DependencyProvider;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryAccountSelectionHandler extends BaseDocumentModel implements
    AccountSelectionListener {
  public SecondaryAccountSelectionHandler(DependencyProvider modelHolder) {
    super(modelHolder);
    Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
  }

  @Override
  public void onAccountSelected(SelectAccountDelegateAdapterItem account) {
    Intrinsics.checkNotNullParameter(account, "account");
    getDocument().getSecondaryAccount().updateValue(account.getAccountNumber());
    getDocument().getSecondaryCurrency().updateValue(account.getCurrency());
  }
}
