/*
 * Writes a selected account into the document's settlement currency and account fields, then
 * rebuilds the account label. For SETTLEMENT_DU and CURRENT_DU accounts the label gets a fixed
 * suffix plus the account's comments; for every other type it goes back to the label captured when
 * the handler was built.
 */
package app.payment;

import app.accounts.select.SelectAccountDelegateAdapterItem;

import app.util.StringUtils;

import app.di.provider.DependencyProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.account.types.AccountType;

public final class SettlementAccountSelectionHandler extends BaseDocumentModel implements
    AccountSelectionListener {
  public static final Companion Companion = new Companion(null);
  public static final int SIZE = 8;
  /**
   * Read once at construction; the super constructor has already stored the provider, so
   * getDocument works here. Each rebuild starts from this captured text, so repeated selections do
   * not stack suffixes.
   */
  private String label = getDocument().getAccountLabel().getValue();

  public SettlementAccountSelectionHandler(DependencyProvider modelHolder) {
    super(modelHolder);
    Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
  }

  private final void appendAccountName(SelectAccountDelegateAdapterItem account) {
    String accountNameSuffix;
    // Example: label "Fee" with comments "fund 2" gives "Fee Д.У. fund 2", and empty comments give
    // "Fee Д.У.".
    String text = this.label + " Д.У.";
    String comments = account.getComments();
    boolean hasComments = !(comments.length() == 0);
    if (hasComments) {
      accountNameSuffix = " " + comments;
    } else {
      accountNameSuffix = StringUtils.empty(StringCompanionObject.INSTANCE);
    }
    getDocument().getAccountLabel().setValue(text + accountNameSuffix);
  }

  @Override
  public void onAccountSelected(SelectAccountDelegateAdapterItem account) {
    Intrinsics.checkNotNullParameter(account, "account");
    getDocument().getSettlementCurrency().updateValue(account.getCurrency());
    getDocument().getSettlementAccount().updateValue(account.getAccountNumber());
    if (account.getType() == AccountType.SETTLEMENT_DU ||
        account.getType() == AccountType.CURRENT_DU) {
      appendAccountName(account);
    } else {
      getDocument().getAccountLabel().setValue(this.label);
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }
  }
}
