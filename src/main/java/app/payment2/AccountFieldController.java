/*
 * Binds an account-selection field to the payment model. bind sets visibility and loads accounts
 * when a payer account is already known, then binds the hint. For a visible field, bind also
 * subscribes to payer account changes. Each later change reloads the list, clears the chosen
 * account and reloads again. getAccountNames limits the lookup to the single account filter value.
 * selectDefaultAccount decides which loaded item starts selected.
 */
package app.payment2;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import account.selection.AccountSelector;
import app.accounts.select.SelectAccountDelegateAdapterItem;
import app.config.SystemProperties;
import app.di.provider.DependencyProvider;
import app.payment.util.EditFieldViewBindingsKt;
import app.payment.util.ObservableValueRxKt;
import app.payment.util.ViewExtensions;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;
import app.ui.field.FieldModel;
import app.util.StringUtils;

public class AccountFieldController extends AccountSelectForm {
    public AccountFieldController(
        DependencyProvider modelHolder,
        Context context,
        AccountSelector accountsPreparer,
        SystemProperties systemProperties
    ) {
        super(modelHolder, context, accountsPreparer, systemProperties);
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getAccountField();
    }

    @Override
    public List<String> getAccountNames() {
        // A one-element list holding the account filter field value.
        return CollectionsKt.listOf(getModel().getAccountFilterField().getValue());
    }

    /**
     * Runs up to three passes and returns the first hit of the earliest pass that finds one. The
     * first pass matches the active field value against account numbers, and the second matches
     * the payer account field. Returns null when the list is empty or no pass finds an item.
     */
    @Override
    public SelectAccountDelegateAdapterItem selectDefaultAccount(List<SelectAccountDelegateAdapterItem> accountItems) {
        SelectAccountDelegateAdapterItem defaultAccount = null;

        for (SelectAccountDelegateAdapterItem accountItem : accountItems) {
            if (Intrinsics.areEqual(accountItem.getAccountNumber(), getActiveField().getValue())) {
                defaultAccount = accountItem;
                break;
            }
        }

        if (defaultAccount == null) {
            for (SelectAccountDelegateAdapterItem accountItem : accountItems) {
                if (Intrinsics.areEqual(accountItem.getAccountNumber(), getModel().getPayerAccountField().getValue())) {
                    defaultAccount = accountItem;
                    break;
                }
            }

        }

        if (defaultAccount == null) {
            // Falls back to the first account whose code differs from the excluded one
            for (SelectAccountDelegateAdapterItem accountItem : accountItems) {
                if (!Intrinsics.areEqual(accountItem.getCurrency(), getModel().getExcludedAccountField().getValue())) {
                    defaultAccount = accountItem;
                    break;
                }
            }

        }

        return defaultAccount;
    }

    private void watchFields(EditFieldView v) {
        Ref.BooleanRef skipFirst = new Ref.BooleanRef();
        // When the active field already has a value at bind time, the listener's first call is
        // ignored, so that value is not cleared straight away.
        skipFirst.element = getActiveField().getValue().length() > 0;

        var thisRef = this;
        // The subscription watches the payer account field, not the account field this controller
        // edits.
        var activeFieldRef = getModel().getPayerAccountField();

        addSubscription(ObservableValueRxKt.subscribeToNonEmptyValues(ObservableValueRxKt.valueChangesObservable(activeFieldRef), activeFieldRef.getValue(), new AccountInputListener(skipFirst, thisRef, v)));

    }

    @Override
    public void bind(EditFieldView v) {
        ViewExtensions.setVisible(v, getActiveField().isVisible());

        // Accounts are loaded during binding only when a payer account is already set; otherwise
        // loading waits for the first payer account change.
        if (getModel().getPayerAccountField().getValue().length() > 0) {
            loadAccounts(v);
        }

        bindFieldHint(v);

        // A hidden field gets no subscription, so payer account changes never reload or clear it.
        if (getActiveField().isVisible()) {
            watchFields(v);
        }

        bindView(v);
    }

    private void bindFieldHint(EditFieldView v) {
        EditFieldViewBindingsKt.bindVisibility(v, getActiveField());
    }

    private static final class AccountInputListener extends Lambda implements Function1 {
        final Ref.BooleanRef skipFirst;
        final AccountFieldController controller;
        final EditFieldView view;

        AccountInputListener(Ref.BooleanRef skipFirst, AccountFieldController controller, EditFieldView view) {
            super(1);
            this.skipFirst = skipFirst;
            this.controller = controller;
            this.view = view;
        }

        /**
         * After the optional skip, the accounts are loaded, the active value is emptied and the
         * accounts are loaded again, so the second load sees no chosen account.
         */
        public void onInputChanged(String it) {
            if(skipFirst.element) {
                skipFirst.element = false;
                return;
            }
            controller.loadAccounts(view);
            controller.getActiveField().setValue(StringUtils.getEmpty(StringCompanionObject.INSTANCE));
            controller.loadAccounts(view);
        }

        @Override
        public Object invoke(Object p0) {
            onInputChanged((String) p0);
            return Unit.INSTANCE;
        }
    }
}
