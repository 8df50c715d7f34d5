/*
 * Fills a BIC dropdown with the client's banks and writes the chosen bank into the payment model.
 * bindView first wires the dropdown's adapter and selection handler, then starts an RxJava load.
 * The load takes client info filtered by ClientInfoAccess, reduces it to bank entries, keeps those
 * with at least two distinct active BICs, maps them to list items and switches threads with
 * ioToMain. The result replaces the adapter contents and preselects the entry whose BIC matches
 * the BIC field, and the subscription is handed to addSubscription.
 */
package app.payment2;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.document.status.AccessMode;

import adapter.SimpleArrayAdapter;

import app.account.ClientInfoAccess;

import app.di.provider.DependencyProvider;

import app.documents.GetClientInfoUseCase;

import app.resources.Layouts;

import app.ui.inputaction.DropdownAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.field.FieldModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Single;

import mapping2.PaymentMapper;

import model.AccountListItem;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

import app.rx.ext.SingleSchedulersKt;

import app.scenario.usecase.ObservableUseCase;

public final class AccountListPresenter extends PaymentFieldBase {

    private final GetClientInfoUseCase clientInfoUseCase;
    private final Context context;
    /**
     * This adapter is shared by the dropdown, the selection handler and replaceAccounts. It is
     * built lazily on first access because it needs the context, and later calls return the same
     * instance, so item lookups see the list last loaded.
     */
    private final Lazy accountsModel;

    public AccountListPresenter(DependencyProvider modelHolder,
                                GetClientInfoUseCase getClientInfoUseCase,
                                Context ctx) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        this.clientInfoUseCase = getClientInfoUseCase;
        context = ctx;
        accountsModel = LazyKt.lazy(new Function0<SimpleArrayAdapter>(){

            @Override
            public SimpleArrayAdapter invoke() {
                return new SimpleArrayAdapter(getContext(AccountListPresenter.this), Layouts.M5);
            }
        });
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getBicField();
    }

    public final void bindView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The selector is wired before loading so that the dropdown already holds the adapter that
        // the load result fills and refreshes.
        bindAccountSelector(view);
        bind(view);
    }

    private void bindAccountSelector(final EditFieldView view) {
        // Without a dropdown action on the view nothing is wired here, but bind still loads and
        // fills the adapter.
        DropdownAction dropdown = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (dropdown != null) {
            dropdown.setAdapter(getAccountsModel());
            dropdown.setOnItemSelected(new Function1() {
                @Override
                public Object invoke(Object object) {
                    accept(((Number) object).intValue());
                    return Unit.INSTANCE;
                }

                void accept(int position) {
                    // The position indexes the shared adapter, so it refers to the list last
                    // passed to replaceAccounts.
                    selectAccount(AccountListPresenter.this, (AccountListItem) accountsModelOf(AccountListPresenter.this)
                            .getItem(position));
                }

            });
        }
    }

    // Loads the client's banks, keeps those with several distinct BICs and fills the dropdown.
    private void bind(final EditFieldView view) {
        Single accounts = ClientInfoAccess.filterByAccess(ObservableUseCase.observableWithDefaults$default(clientInfoUseCase, null, 1, null),
                        AccessMode.WITH_ACCESS);

        Function1 extractBanks = ClientBanksExtractor.INSTANCE;
        // Each helper used in these steps rejects a null value before calling its function and
        // casts the result to List.
        Single mapped = accounts.map(o -> applyBanksExtractor(extractBanks, o));

        Function1 filterBanks = BanksWithMultipleAccountsFilter.INSTANCE;
        Single filtered = mapped.map(o -> applyBanksFilter(filterBanks, o));

        Function1 mapper = new AccountListMapper(PaymentMapper.INSTANCE);
        Single items = filtered.map(o -> applyItemMapper(mapper, o));

        Intrinsics.checkNotNullExpressionValue(items, "map(...)");
        Single items2 = SingleSchedulersKt.ioToMain(items);
        Function1 onLoaded = new Function1() {

            @Override
            public Object invoke(Object object) {
                accept((List) object);
                return Unit.INSTANCE;
            }

            void accept(List<AccountListItem> value) {
                Intrinsics.checkNotNull(value);
                setAccounts(AccountListPresenter.this, value);
                // An empty result clears the adapter but leaves the model fields and the dropdown
                // text unchanged.
                if (!value.isEmpty()) {
                    // The loop yields the index of the first item whose BIC equals the BIC field's
                    // text, or -1 when none match. For BICs A, B, C and field text B it yields 1.
                    // For text Z it yields -1, so the dropdown shows index 0 and the first item is
                    // selected.
                    Iterator<AccountListItem> iterator = value.iterator();
                    int i = 0;
                    int i2 = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            i2 = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(iterator.next().getBic(), getActiveField().getText())) {
                            break;
                        }
                        i2++;
                    }
                    DropdownAction dropdown = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
                    if (dropdown != null) {
                        dropdown.refreshEditText(i2 >= 0 ? i2 : i);
                    }
                    // Selecting writes the item into the model fields, so a field value that
                    // matches nothing is overwritten by the first item's values.
                    selectAccount(AccountListPresenter.this, (AccountListItem) (i2 < 0 ? CollectionsKt.firstOrNull(value)
                            : value.get(i2)));
                }
            }

        };
        Consumer consumer = o -> acceptLoaded(onLoaded, o);
        Function1 onError = new Function1(){

            @Override
            public Object invoke(Object object) {
                accept((Throwable) object);
                return Unit.INSTANCE;
            }

            // Loading errors are ignored.
            void accept(Throwable th) {
            }
        };

        Disposable disposable = items2.subscribe(consumer, o -> acceptError(onError, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // The disposable is handed to addSubscription, and nothing else here keeps it.
        addSubscription(disposable);
    }

    /**
     * These bridges between RxJava lambdas and Kotlin functions reject a null function or value
     * and return the function's result cast to List.
     */
    private static List applyBanksExtractor(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");

        return (List) function.invoke(value);
    }

    private static List applyBanksFilter(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");

        return (List) function.invoke(value);
    }

    private static List applyItemMapper(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");

        return (List) function.invoke(value);
    }


    /**
     * These subscribe callbacks null-check only the function, so the value is passed on as
     * delivered.
     */
    private static void acceptLoaded(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static void acceptError(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }


    /**
     * A null item writes empty strings into both fields; otherwise both fields receive the value
     * of the item's getBic.
     */
    private void showSelectedAccount(AccountListItem item) {
        FieldModel field = getModel().getBicField();
        String bic = null;
        if (item != null) {
            bic = item.getBic();
        }
        field.setValue(bic != null ? bic : "");

        FieldModel field2 = getModel().getAccountNumberField();
        String account = null;
        if (item != null) {
            account = item.getBic();
        }

        field2.setValue(((account != null ? account : "")));
    }

    /**
     * The adapter is cleared before adding, so it holds exactly the new list in its order.
     */
    private void replaceAccounts(List<AccountListItem> list) {
        getAccountsModel().clear();
        getAccountsModel().addAll((Collection<AccountListItem>) list);
    }


    /**
     * These static accessors let the anonymous handlers reach this presenter's private members.
     */
    public static final void setAccounts(AccountListPresenter presenter, List accounts) {
        presenter.replaceAccounts(accounts);
    }

    public static final void selectAccount(AccountListPresenter presenter, AccountListItem account) {
        presenter.showSelectedAccount(account);
    }

    public static final SimpleArrayAdapter accountsModelOf(AccountListPresenter presenter) {
        return presenter.getAccountsModel();
    }

    private SimpleArrayAdapter getAccountsModel() {
        return (SimpleArrayAdapter) accountsModel.getValue();
    }

    public static final Context getContext(AccountListPresenter presenter) {
        return presenter.context;
    }
}
