/*
 * Receives the loaded account list and writes the chosen default and the preparer type into the
 * view's account picker action. AccountSelectionField creates one per load and invokes it through
 * dispatchAccounts.
 */
package app.payment2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import app.ui.inputaction.AccountPickerAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.accounts.select.SelectAccountDelegateAdapterItem;
import account.selection.AccountSelector;

import java.util.List;

final class AccountsLoadedCallback extends Lambda implements Function1 {
    final AccountSelectionField selectionField;
    final AccountSelector.AccountPreparer.TransferPreparer accountsPreparerType;
    final EditFieldView view;

    AccountsLoadedCallback(EditFieldView view, AccountSelectionField accountSelectionField, AccountSelector.AccountPreparer.TransferPreparer accountsPreparerType) {
        super(1);
        this.view = view;
        this.selectionField = accountSelectionField;
        this.accountsPreparerType = accountsPreparerType;
    }

    /**
     * A view without a picker action is left untouched. The default comes from the field's own
     * rule. With an empty list no account is set, but the preparer type still is.
     */
    public final void bindAccounts(List<SelectAccountDelegateAdapterItem> accounts) {
        AccountPickerAction action = (AccountPickerAction) this.view.findAction(Reflection.getOrCreateKotlinClass(AccountPickerAction.class));

        SelectAccountDelegateAdapterItem accountToBind = AccountSelectionField.pickAccount(this.selectionField, accounts);
        if (accountToBind != null && action != null) action.updateAccountInfo(accountToBind);

        if (action != null) action.setPreparerType(this.accountsPreparerType);
    }

    @Override
    public Object invoke(Object obj) {
        // The load emits a list of adapter items, so the cast matches what loadAccounts produces.
        bindAccounts((List<SelectAccountDelegateAdapterItem>) obj);
        return Unit.INSTANCE;
    }
}
