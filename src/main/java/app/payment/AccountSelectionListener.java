/*
 * Receives a selected account item; each implementation writes it into different document fields.
 */
package app.payment;

import app.accounts.select.SelectAccountDelegateAdapterItem;

public interface AccountSelectionListener {
  void onAccountSelected(SelectAccountDelegateAdapterItem account);
}
