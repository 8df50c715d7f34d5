/*
 * Handles a finished account load for AccountSelectionPresenter. It gives the view's picker action
 * the preparer that produced the list, asks the presenter which item to show and pushes that item
 * to the picker. The presenter's pending callback is consumed only when an item is chosen, so an
 * empty list keeps it for a later load.
 */
package app.payment2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import kotlin.Unit;

import app.accounts.select.SelectAccountDelegateAdapterItem;

import app.ui.inputaction.AccountPickerAction;

import account.selection.AccountSelector;

final class AccountsLoadedConsumer extends Lambda implements Function1 {
    final EditFieldView view;
    final AccountSelector.AccountPreparer.ForOnlineConversion preparer;
    final AccountSelectionPresenter presenter;

    AccountsLoadedConsumer(EditFieldView view, AccountSelector.AccountPreparer.ForOnlineConversion preparer,
                           AccountSelectionPresenter presenter) {
        super(1);
        this.view = view;
        this.preparer = preparer;
        this.presenter = presenter;
    }

    /**
     * The preparer is set before the null check on the list. With no picker action on the view,
     * the chosen item is not displayed but the callback still runs.
     */
    public final void accept( List<SelectAccountDelegateAdapterItem> list) {
        AccountPickerAction picker = (AccountPickerAction) view.findAction(Reflection.getOrCreateKotlinClass(AccountPickerAction.class));
        if (picker != null) {
            picker.setPreparerType(preparer);
        }
        AccountSelectionPresenter accountSelectionPresenter = presenter;

        Intrinsics.checkNotNull(list);
        SelectAccountDelegateAdapterItem selectedAccount = AccountSelectionPresenter.selectedAccountOf(accountSelectionPresenter, list);
        if (selectedAccount != null) {
            AccountSelectionPresenter accountSelectionPresenter2 = presenter;
            if (picker != null) {
                picker.updateAccountInfo(selectedAccount);
            }

            // The pending callback runs once, after the first account has been bound.
            final Function0 callback = AccountSelectionPresenter.getCallback(accountSelectionPresenter2);
            if (callback != null) {
                final AccountSelectionPresenter selectionPresenter = accountSelectionPresenter2;
                callback.invoke();
                // The callback is cleared only after it has been invoked, so a later reload does
                // not run it again.
                AccountSelectionPresenter.setCallback(selectionPresenter, null);
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        accept((List) obj);
        return Unit.INSTANCE;
    }
}
