/*
 * Copies a selected account into the document: the account number always, and the BIC and currency
 * only when the provider's payment type is SBP_QR.
 */
package app.payment;

import app.accounts.select.SelectAccountDelegateAdapterItem;

import app.di.provider.DependencyProvider;

import kotlin.jvm.internal.Intrinsics;

import wizard.WizardType;

public final class SbpAccountSelectionHandler extends BaseDocumentModel implements
    AccountSelectionListener {
  public SbpAccountSelectionHandler(DependencyProvider modelHolder) {
    super(modelHolder);
    Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
  }

  @Override
  public void onAccountSelected(SelectAccountDelegateAdapterItem account) {
    Intrinsics.checkNotNullParameter(account, "account");
    getDocument().getAccountNumber().updateValue(account.getAccountNumber());
    // For any other payment type the BIC and currency fields keep whatever they already held.
    if (getPaymentType() == WizardType.SBP_QR) {
      getDocument().getBic().setValue(account.getBic());
      getDocument().getCurrency().setValue(account.getCurrency());
    }
  }
}
