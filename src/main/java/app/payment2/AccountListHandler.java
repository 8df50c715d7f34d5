/*
 * Handles a freshly mapped account list for an account field. It hands the preparer that produced
 * the list to the view's account picker action, then asks the form which account to show and
 * pushes that account into the picker. AccountSelectForm.loadAccounts creates one handler per load
 * and runs it as the success step of its Single.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.accounts.select.SelectAccountDelegateAdapterItem;
import app.ui.inputaction.AccountPickerAction;
import account.selection.AccountSelector;

import java.util.List;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

final class AccountListHandler extends Lambda implements Function1 {
    final EditFieldView view;
    final AccountSelector.AccountPreparer.ForOnlineConversion preparer;
    final AccountSelectForm form;

    AccountListHandler(
            final EditFieldView view,
            final AccountSelector.AccountPreparer.ForOnlineConversion preparer,
            final AccountSelectForm form
    ) {
        super(1);
        this.view = view;
        this.preparer = preparer;
        this.form = form;
    }

    public final void invoke(List<SelectAccountDelegateAdapterItem> it) {
        // The picker may be absent from the view, and every use of it checks for null. Without a
        // picker, the handler still asks the form for its choice but shows nothing.
        AccountPickerAction picker = (AccountPickerAction) view.findAction(Reflection.getOrCreateKotlinClass(AccountPickerAction.class));
        if (picker != null) {
            picker.setPreparerType(preparer);
        }

        SelectAccountDelegateAdapterItem account = form.selectDefaultAccount(it);
        if (account != null && picker != null) {
            picker.updateAccountInfo(account);
        }

    }

    @Override
    public Object invoke(Object o) {
        invoke((List) o);
        return kotlin.Unit.INSTANCE;
    }
}
