/*
 * Drives an account field for the ForOnlineConversion preparer: it loads matching accounts, picks
 * one to show, checks that the field is filled and reloads when related inputs change. bind sets
 * editMode, which chooses either the primary and sender fields or the secondary and recipient
 * fields, so it must run before anything reads those fields. loadAccounts cancels the previous
 * load, asks AccountSelector for accounts, maps them with AccountDtoMapper and hands the result to
 * AccountsLoadedConsumer. observeInput triggers loads on changes of the active field, the
 * counterpart field and the account number field.
 */
package app.payment2;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import account.selection.AccountSelector;

import app.account.types.AccountStatus;
import app.account.types.AccountType;

import app.accounts.select.AccountSelectItemMapper;
import app.accounts.select.SelectAccountDelegateAdapterItem;

import app.config.SystemProperties;

import app.di.provider.DependencyProvider;

import app.resources.ResourceIds2;

import app.payment.util.EditFieldViewBindingsKt;
import app.payment.util.ObservableValueRxKt;

import document.DocFieldMeta;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.rxkotlin.DisposableKt;

import kotlin.text.StringsKt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

import app.rx.ext.SingleSchedulersKt;

import app.ui.field.FieldModel;
import form.action.ValueChangedAction;

import app.util.StringUtils;
import app.util.ErrorMessageFormatter;

public final class AccountSelectionPresenter extends PaymentFieldBase {
    private final Context context;
    private final AccountSelector accountsPreparer;
    private final SystemProperties systemProperties;
    /**
     * Holds only the current account load, kept apart from the subscriptions given to
     * addSubscription. Clearing it in loadAccounts therefore cancels a stale load without touching
     * the input observers.
     */
    private final CompositeDisposable disposables;
    /**
     * True selects the primary and sender fields, false the secondary and recipient fields; bind
     * sets it.
     */
    private boolean editMode;
    /**
     * Runs once after a load binds an account and is then cleared by AccountsLoadedConsumer; null
     * means nothing is pending.
     */
    private Function0<Unit> callback;

    public AccountSelectionPresenter(DependencyProvider modelHolder, Context context,
                                     AccountSelector accountsPreparer,
                                     SystemProperties systemProperties) {
        super(modelHolder);

        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountsPreparer, "accountsPreparer");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");

        this.context = context;
        this.accountsPreparer = accountsPreparer;
        this.systemProperties = systemProperties;

        this.disposables = new CompositeDisposable();
    }

    @Override
    protected FieldModel getActiveField() {
        return editMode ? getModel().getPrimaryAccountField() : getModel().getSecondaryAccountField();
    }

    /**
     * This counterpart field's text goes to the preparer as a one-element list and is compared
     * with each item's currency in the third selection rule. Its changes also trigger a reload.
     */
    private FieldModel getDefaultValue() {
        return editMode ? getModel().getSenderAccountField() : getModel().getRecipientAccountField();
    }

    @Override
    public boolean validate() {
        boolean result;
        // An empty field gets the ResourceIds2.Ok string as its error and fails without the base
        // check. Otherwise the error is cleared and the base check decides.
        if (getActiveField().getText().length() == 0) {
            result = false;
            String string = context.getString(ResourceIds2.Ok);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            getActiveField().setError(string);
        } else {
            getActiveField().setError(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
            result = super.validate();
        }
        return result;
    }

    // Picks the item matching the field's value, then the selected one, then one differing
    // from the other field's value, and otherwise the list's fallback element.
    private SelectAccountDelegateAdapterItem findSelectedAccount(List<SelectAccountDelegateAdapterItem> accounts) {
        Iterable items = accounts;

        Iterator iterator = items.iterator();
        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
            SelectAccountDelegateAdapterItem it = (SelectAccountDelegateAdapterItem) element;
            // An exact match of account number with the active field's text wins over any item
            // flagged as selected.
            if (Intrinsics.areEqual(it.getAccountNumber(), getActiveField().getText())) {
                break;
            }
        } while (true);

        SelectAccountDelegateAdapterItem item = (SelectAccountDelegateAdapterItem) element;
        if (item == null) {
            Iterator iterator2 = items.iterator();

            do {
                if (!iterator2.hasNext()) {
                    element = null;
                    break;
                }

                element = iterator2.next();
                SelectAccountDelegateAdapterItem it = (SelectAccountDelegateAdapterItem) element;
                if (it.isSelected()) {
                    break;
                }
            } while (true);

            item = (SelectAccountDelegateAdapterItem) element;
            if (item == null) {
                Iterator iterator3 = items.iterator();

                for ( ; iterator3.hasNext(); ) {
                    Object candidate = iterator3.next();
                    SelectAccountDelegateAdapterItem it = (SelectAccountDelegateAdapterItem) candidate;

                    // Takes the first item whose currency differs from the counterpart field's
                    // text. element is null here, so when no item qualifies the next check falls
                    // back to the first element, and an empty list gives null.
                    if (!Intrinsics.areEqual(it.getCurrency(), getDefaultValue().getText())) {
                        element = candidate;
                        break;
                    }
                }
                item = (SelectAccountDelegateAdapterItem) element;
                if (item == null) {
                    item = (SelectAccountDelegateAdapterItem) CollectionsKt.firstOrNull(accounts);
                }
            }
        }
        return item;
    }

    private void loadAccounts(EditFieldView view) {
        // Disposes any pending load so that a slower earlier result cannot overwrite this one.
        disposables.clear();

        // The property is read once per load and passed to the item mapper.
        final String accountMode = systemProperties.getProperty("COMPANY.WELCOME.ACCOUNT.MODE");
        List<AccountType> settlementTypes = AccountType.Companion.getConversionOperationAccountTypes();
        List<AccountStatus> accountStatuses = CollectionsKt.listOf(AccountStatus.ACTIVE);
        List accounts = CollectionsKt.emptyList();
        String accountFlags = getModel().getAccountFlags();

        // The field meta name, or an empty string when the meta or name is missing, is both the
        // kind given to the preparer and the value tested against the two kinds below.
        DocFieldMeta meta = getActiveField().getFieldMeta();
        String docKind = meta != null ? meta.getName() : null;
        if (docKind == null) {
            docKind = "";
        }

        // The flag is true only for the names PURCHASE_ACCOUNT and SALE_ACCOUNT, so an empty name
        // gives false.
        List<String> kinds = CollectionsKt.listOf(new String[]{"PURCHASE_ACCOUNT", "SALE_ACCOUNT"});
        DocFieldMeta meta2 = getActiveField().getFieldMeta();
        String docKind2 = meta2 != null ? meta2.getName() : null;
        if (docKind2 == null) {
            docKind2 = "";
        }

        // The arguments go in this order: account number text, conversion-operation account types,
        // ACTIVE status only, an empty list, model account flags, field kind, the kind flag and
        // the counterpart field's text.
        AccountSelector.AccountPreparer.ForOnlineConversion preparer = new AccountSelector.AccountPreparer.ForOnlineConversion(
                getModel().getAccountNumberField().getText(),
                settlementTypes,
                accountStatuses,
                accounts,
                accountFlags,
                docKind,
                kinds.contains(docKind2),
                CollectionsKt.listOf(getDefaultValue().getText()));

        Single observable = accountsPreparer.prepare(preparer);
        // The item mapper reads the favourite-button flag from this same preparer, together with
        // the account mode property.
        Function1 mapper = new AccountDtoMapper(new AccountSelectItemMapper(preparer.getFavouriteBtnEnabled(),
                accountMode));
        Single mapped = observable.map(o -> mapToAccountItems(mapper, o));

        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        Single ioMapped = SingleSchedulersKt.ioToMain(mapped);
        // The consumer keeps this preparer so that the picker action receives the same preparer
        // that produced the list.
        Function1 onLoaded = new AccountsLoadedConsumer(view, preparer, this);
        Consumer consumer = o -> onAccountsLoaded(onLoaded, o);

        // A loading error shows on the field.
        Function1 onError = new Function1<Throwable, Unit>() {

            @Override
            public Unit invoke(Throwable throwable) {
                getActiveField().setError(ErrorMessageFormatter.format(throwable, ResourceIds2.accountsLoadError).getMessage(context));
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = ioMapped.subscribe(consumer,
                o -> onAccountsError(onError, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        DisposableKt.addTo(disposable, disposables);
    }

    /**
     * These bridges from RxJava lambdas to Kotlin functions null-check the function. The map
     * bridge also checks the value and casts the result to List.
     */
    private static List mapToAccountItems(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");

        return (List) function.invoke(value);
    }

    private static void onAccountsLoaded(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static void onAccountsError(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private void observeInput(final EditFieldView view) {
        final BooleanRef flag = new BooleanRef();
        // The flag is true when the field starts blank, and SkipFirstChangeHandler then skips the
        // first value it receives instead of reloading.
        flag.element = StringsKt.isBlank(getActiveField().getText());

        addSubscription(ObservableValueRxKt.subscribeToNonEmptyValues(ObservableValueRxKt.valueChangesObservable(getActiveField()),
                getActiveField().getText(), new SkipFirstChangeHandler(flag, this, view)));

        // Changes of the counterpart field are debounced by 300 ms, so typing triggers one reload
        // after a pause rather than one per keystroke.
        Observable<ValueChangedAction> debounce = ObservableValueRxKt.valueChangesObservable(getDefaultValue()).debounce(300L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(debounce, "debounce(...)");
        Function1 onQuery = new Function1<String, Unit>() {

            @Override
            public Unit invoke(String query) {
                Intrinsics.checkNotNullParameter(query, "it");
                AccountSelectionPresenter.refreshAccounts(AccountSelectionPresenter.this, view);
                return Unit.INSTANCE;
            }
        };
        addSubscription(ObservableValueRxKt.subscribeToNonEmptyValues(debounce, getDefaultValue().getText(), onQuery));

        Function1 onAccount = new Function1<String, Unit>() {

            @Override
            public Unit invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");

                AccountSelectionPresenter.refreshAccounts(AccountSelectionPresenter.this, view);
                return Unit.INSTANCE;
            }
        };
        // Account number changes reload with no debounce.
        addSubscription(ObservableValueRxKt.subscribeToNonEmptyValues(
                ObservableValueRxKt.valueChangesObservable(getModel().getAccountNumberField()),
                (getModel().getAccountNumberField()).getText(), onAccount));
    }

    private void bindValue(EditFieldView view) {
        EditFieldViewBindingsKt.bindError(view, getActiveField());
    }

    // Default-argument bridge: bit 4 of the mask means the callback was omitted.
    public static void bindWithDefaults(AccountSelectionPresenter presenter, EditFieldView view,
                                        boolean isPrimary, Function0 callback, int i, Object obj) {
        presenter.bind(view, isPrimary, ((i & 4) != 0) ? null : callback);
    }

    public final void bind(EditFieldView view, boolean isPrimary, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(view, "view");
        // editMode must be set first, because getActiveField depends on it and the enabled check
        // and bindings below read that field.
        this.editMode = isPrimary;
        this.callback = callback;
        // A disabled field gets no change observers, so nothing here loads accounts for it; only
        // its error display is bound.
        if (getActiveField().isEnabled()) {
            observeInput(view);
        }
        bindValue(view);
    }

    /**
     * These static accessors let SkipFirstChangeHandler, AccountsLoadedConsumer and the anonymous
     * handlers reach private state.
     */
    public static final void refreshAccounts(AccountSelectionPresenter presenter, EditFieldView view) {
        presenter.loadAccounts(view);
    }

    public static final Function0 getCallback(AccountSelectionPresenter presenter) {
        return presenter.callback;
    }

    public static final void setCallback(AccountSelectionPresenter presenter, Function0 callback) {
        presenter.callback = callback;
    }

    public static final SelectAccountDelegateAdapterItem selectedAccountOf(AccountSelectionPresenter accountSelectionPresenter, List accounts) {
        return accountSelectionPresenter.findSelectedAccount(accounts);
    }

}
