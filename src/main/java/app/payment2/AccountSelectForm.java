/*
 * Base for payment fields that let the user pick an account. loadAccounts builds a
 * ForOnlineConversion request from the model, loads accounts through AccountSelector, maps them to
 * adapter items and passes them to AccountListHandler, which asks selectDefaultAccount which one
 * to show. bind subscribes to account and currency changes only when the active field exists and
 * is enabled, and each change reruns loadAccounts. Every Rx subscription is handed to
 * addSubscription.
 */
package app.payment2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.accounts.select.AccountSelectItemMapper;
import app.accounts.select.SelectAccountDelegateAdapterItem;
import app.config.SystemProperties;
import app.util.StringUtils;
import app.ui.field.FieldModel;
import document.DocFieldMeta;
import app.di.provider.DependencyProvider;
import app.resources.ResourceIds2;
import app.rx.ext.SingleSchedulersKt;
import account.selection.AccountSelector;
import app.account.types.AccountStatus;
import app.account.types.AccountType;
import app.payment.util.EditFieldViewBindingsKt;
import app.payment.util.ObservableValueRxKt;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.functions.Consumer;

public abstract class AccountSelectForm extends PaymentFieldBase {
    private final Context context;
    /**
     * Turns a ForOnlineConversion request into the Single of accounts in loadAccounts.
     */
    private final AccountSelector accountsPreparer;
    private final SystemProperties systemProperties;

    public AccountSelectForm(
            final DependencyProvider modelHolder,
            final Context context,
            final AccountSelector accountsPreparer,
            final SystemProperties systemProperties
    ) { super(modelHolder);
        this.context = context;
        this.accountsPreparer = accountsPreparer;
        this.systemProperties = systemProperties;
    }

    /**
     * Lets a Function1 serve as the RxJava map step. The cast assumes the function returns a List,
     * as AccountMapper does.
     */
    private static final List mapAccounts(final Function1 function, final Object value) {
        return (List) function.invoke(value);
    }

    /**
     * Lets a Function1 serve as the success Consumer, dropping the Unit it returns.
     */
    private static final void acceptAccounts(final Function1 function, final Object value) {
        function.invoke(value);
    }

    private static final void acceptError(final Function1 function, final Object value) {
        function.invoke(value);
    }

    // Reloads the accounts whenever the account or the currency changes
    private final void watchFields(
            final EditFieldView view
    ) {
        FieldModel accountField = this.getModel().getAccountField();
        final class AccountChangeHandler extends Lambda implements Function1 {
            AccountChangeHandler() {
                super(1);
            }

            public final void handle(String it) {
                AccountSelectForm.this.loadAccounts(view);
            }

            @Override
            public Object invoke(Object o) {
                handle((String) o);
                return kotlin.Unit.INSTANCE;
            }
        }
        // The handler ignores the emitted string and reloads from the whole model, so any change
        // that reaches it triggers a full loadAccounts call.
        this.addSubscription(ObservableValueRxKt.subscribeToNonEmptyValues(ObservableValueRxKt.valueChangesObservable(accountField), accountField.getValue(), new AccountChangeHandler()));
        FieldModel currencyField = this.getModel().getCurrencyField();
        final class CurrencyChangeHandler extends Lambda implements Function1 {
            CurrencyChangeHandler() {
                super(1);
            }

            public final void handle(String it) {
                AccountSelectForm.this.loadAccounts(view);
            }

            @Override
            public Object invoke(Object o) {
                handle((String) o);
                return kotlin.Unit.INSTANCE;
            }
        }
        // Each call to watchFields adds a new pair of subscriptions, so binding twice makes every
        // change reload twice.
        this.addSubscription(ObservableValueRxKt.subscribeToNonEmptyValues(ObservableValueRxKt.valueChangesObservable(currencyField), currencyField.getValue(), new CurrencyChangeHandler()));
    }

    /**
     * Supplied by each subclass; loadAccounts passes this list straight into the
     * ForOnlineConversion request.
     */
    public abstract List<String> getAccountNames();

    // Prefers the account already entered, then the default account, then the first one
    public SelectAccountDelegateAdapterItem selectDefaultAccount(
            List<SelectAccountDelegateAdapterItem> accountItems
    ) {
        // The first pass matches the account number against the active field's current value, so a
        // reload keeps what was already entered. Example: items A("1") and B("2", selected) with
        // field value "1" give A.
        for (SelectAccountDelegateAdapterItem item : accountItems) {
            FieldModel activeField = this.getActiveField();
            if (Intrinsics.areEqual(item.getAccountNumber(), activeField != null ? activeField.getValue() : null)) {
                return item;
            }
        }
        // The second pass takes the item flagged as selected.
        for (SelectAccountDelegateAdapterItem item : accountItems) {
            if (item.isSelected()) {
                return item;
            }
        }
        // An empty list yields null, and AccountListHandler then leaves the picker unchanged.
        return (SelectAccountDelegateAdapterItem) CollectionsKt.firstOrNull(accountItems);
    }

    @Override
    public boolean validate() {
        // Empty means a non-null value of length zero. A null value or a missing field counts as
        // filled and falls through to super.validate.
        FieldModel activeField = this.getActiveField();
        boolean isEmptyField;
        if (activeField != null) {
            String value = activeField.getValue();
            isEmptyField = value != null && value.length() == 0;
        } else {
            isEmptyField = false;
        }

        FieldModel validationField = this.getActiveField();
        if (isEmptyField) {
            if (validationField != null) {
                // An empty field gets the required error and returns false without running the
                // base checks.
                String error = this.context.getString(ResourceIds2.errorRequired);
                validationField.setError(error);
            }

            return false;
        } else {
            if (validationField != null) {
                // Clears any earlier error before the base checks run.
                validationField.setError(StringUtils.empty(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
            }

            return super.validate();
        }
    }

    public void bind(
            final EditFieldView view
    ) {
        FieldModel activeField = this.getActiveField();
        // Disabled or missing fields are not watched, so bind never triggers a load for them;
        // bindView still attaches error display.
        if (activeField != null && activeField.isEnabled()) {
            this.watchFields(view);
        }

        this.bindView(view);
    }

    protected final void bindView(
            final EditFieldView view
    ) {
        FieldModel activeField = this.getActiveField();
        if (activeField != null) {
            EditFieldViewBindingsKt.bindError(view, activeField);
        }

    }

    public final void loadAccounts(
            final EditFieldView view
    ) {
        // The account mode is passed only to the item mapper.
        String accountMode = this.systemProperties.getProperty("COMPANY.WELCOME.ACCOUNT.MODE");
        String accountNumber = this.getModel().getAccountNumberField().getValue();
        List<AccountType> types = AccountType.Companion.getConversionOperationAccountTypes();
        List statuses = CollectionsKt.listOf(AccountStatus.ACTIVE);
        List<String> excludeNum = this.getAccountNames();
        String targetCur = this.getModel().getTargetCurrency();
        FieldModel activeField = this.getActiveField();
        DocFieldMeta meta;
        String name;
        // The restrictions string is the active field's meta name, or "" when the field or its
        // meta is missing.
        if (activeField != null && (meta = activeField.getMeta()) != null) {
            name = meta.getName();
        } else {
            name = null;
        }
        String restrictions = name == null ? "" : name;
        List targetCurFields = CollectionsKt.listOf(new String[]{"PURCHASE_ACCOUNT", "SALE_ACCOUNT"});
        FieldModel field = this.getActiveField();
        String fieldName = null;
        if (field != null) {
            DocFieldMeta fieldMeta = field.getMeta();
            if (fieldMeta != null) {
                fieldName = fieldMeta.getName();
            }
        }
        // True only when the active field's meta name is PURCHASE_ACCOUNT or SALE_ACCOUNT. For
        // example, "SALE_ACCOUNT" gives true, while a missing meta becomes "" and gives false.
        boolean needTargetCur = targetCurFields.contains(fieldName != null ? fieldName : "");
        // The same request object is later given to AccountListHandler, so the picker receives the
        // preparer that produced the list.
        AccountSelector.AccountPreparer.ForOnlineConversion preparer = new AccountSelector.AccountPreparer.ForOnlineConversion(accountNumber, types, statuses, excludeNum, targetCur, restrictions, needTargetCur, null, 128, null);
        Single accounts = this.accountsPreparer.prepare(preparer);
        // The favourite-button flag is read back from the request itself.
        AccountSelectItemMapper mapper = new AccountSelectItemMapper(preparer.getFavouriteBtnEnabled(), accountMode);
        Function1 mapping = new AccountMapper(mapper);
        Single items = accounts.map(o -> mapAccounts(mapping, o));
        Single scheduled = SingleSchedulersKt.ioToMain(items);
        Function1 listHandler = new AccountListHandler(view, preparer, this);
        Consumer onSuccess = o -> acceptAccounts(listHandler, o);
        // Loading errors are ignored
        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            public final void handle(Throwable error) {}

            @Override
            public Object invoke(Object o) {
                handle((Throwable) o);
                return kotlin.Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new ErrorHandler();
        // Each call starts a new load, and earlier ones are not disposed here, so overlapping
        // loads each reach the picker in the order they complete.
        Disposable disposable = scheduled.subscribe(onSuccess, o -> acceptError(errorHandler, o));
        this.addSubscription(disposable);
    }
}
