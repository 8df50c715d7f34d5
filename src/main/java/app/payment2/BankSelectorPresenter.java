/*
 * Drives a bank dropdown field. It loads the banks for the model's from and to currencies, shows
 * them in a lazily created adapter, and writes the chosen bank's code and name into the model.
 * bindView wires the adapter, starts a first load and then listens for reload triggers, in that
 * order. Every load bumps a generation counter, and results from a load that has been superseded
 * are dropped. All Rx subscriptions are handed to the base class through addSubscription.
 */
package app.payment2;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import adapter.SimpleArrayAdapter;

import app.di.provider.DependencyProvider;
import app.documents.CurrencyBanksUseCase;
import app.payment.util.ObservableValueRxKt;
import app.resources.Layouts;
import app.rx.ext.SingleSchedulersKt;
import app.ui.inputaction.DropdownAction;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.ui.field.FieldModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import mapping2.PaymentMapper;

import model.AccountListItem;


public final class BankSelectorPresenter extends PaymentFieldBase {
    /**
     * Built on the first getAdapter call, so the context is only used once the adapter is actually
     * needed.
     */
    private final Lazy adapter$delegate;
    private final Context context;
    private final CurrencyBanksUseCase getBanksUseCase;
    /**
     * Incremented by every loadBanks call; callbacks compare it only for equality, so wrap-around
     * would not matter.
     */
    private int loadGeneration;

    public BankSelectorPresenter(
            DependencyProvider modelHolder,
            CurrencyBanksUseCase getBanksForConversionOperationUseCase,
            Context ctx
    ) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(getBanksForConversionOperationUseCase, "getBanksForConversionOperationUseCase");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.getBanksUseCase = getBanksForConversionOperationUseCase;
        this.context = ctx;
        this.adapter$delegate = LazyKt.lazy(new Function0<SimpleArrayAdapter>() {
            @Override
            public SimpleArrayAdapter invoke() {
                return new SimpleArrayAdapter(BankSelectorPresenter.contextOf(BankSelectorPresenter.this), Layouts.item_bank);
            }
        });
    }

    /**
     * The first load here is usually followed at once by a second one: observeQuery emits the
     * trigger's current value on subscribe, and if that value is non-empty it reloads. That gives
     * generation 2, so the result of generation 1 is ignored.
     */
    public final void bindView(EditFieldView editFieldView) {
        Intrinsics.checkNotNullParameter(editFieldView, "view");
        attachAdapter(editFieldView);
        loadBanks(editFieldView);
        observeQuery(editFieldView);
    }

    /**
     * Static bridges that let the anonymous inner classes below reach private members.
     */
    public static final SimpleArrayAdapter adapterOf(BankSelectorPresenter bankSelectorPresenter) {
        return bankSelectorPresenter.getAdapter();
    }

    public static final Context contextOf(BankSelectorPresenter bankSelectorPresenter) {
        return bankSelectorPresenter.context;
    }

    public static final void applyItems(BankSelectorPresenter bankSelectorPresenter, List list) {
        bankSelectorPresenter.replaceItems(list);
    }

    public static final void refreshBanks(BankSelectorPresenter bankSelectorPresenter, EditFieldView editFieldView) {
        bankSelectorPresenter.loadBanks(editFieldView);
    }

    public static final void applySelection(BankSelectorPresenter bankSelectorPresenter, AccountListItem bankItem) {
        bankSelectorPresenter.bindSelection(bankItem);
    }

    private final SimpleArrayAdapter getAdapter() {
        return (SimpleArrayAdapter) this.adapter$delegate.getValue();
    }

    /**
     * If the view has no DropdownAction, neither the adapter nor the selection callback is
     * attached, and user picks never reach the model.
     */
    private final void attachAdapter(EditFieldView editFieldView) {
        DropdownAction dropdownAction = (DropdownAction) editFieldView.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (dropdownAction != null) {
            dropdownAction.setAdapter(getAdapter());
            dropdownAction.setOnItemSelected(new Function1<Integer, Unit>() {
                @Override
                public final Unit invoke(Integer index) {
                    final BankSelectorPresenter bankSelectorPresenter = BankSelectorPresenter.this;
                    // The index comes from the dropdown and is looked up in the same adapter that
                    // replaceItems fills.
                    final AccountListItem item = (AccountListItem) BankSelectorPresenter.adapterOf(bankSelectorPresenter).getItem(index.intValue());
                    BankSelectorPresenter.applySelection(bankSelectorPresenter, item);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Clearing first means the adapter holds exactly the latest list and nothing from earlier
     * loads.
     */
    private final void replaceItems(List list) {
        getAdapter().clear();
        getAdapter().addAll(list);
    }

    private final void loadBanks(final EditFieldView editFieldView) {
        CurrencyBanksUseCase currencyBanksUseCase = this.getBanksUseCase;
        // The generation is captured before subscribing so that the success callback can tell
        // whether a newer load started meanwhile.
        final int generation = ++this.loadGeneration;
        // Currency values are read at call time, so each reload picks up the model's current pair.
        CurrencyBanksUseCase.CurrencyParams params = new CurrencyBanksUseCase.CurrencyParams(
                getModel().getFromCurrency().getValue(), getModel().getToCurrency().getValue()
        );
        Single banksSingle = currencyBanksUseCase.execute(params);
        final Function1 mapper = new BankMapper(PaymentMapper.INSTANCE);
        Single mappedBanks = banksSingle.map(o -> mapper.invoke(o));
        Intrinsics.checkNotNullExpressionValue(mappedBanks, "map(...)");
        Single ioToMain = SingleSchedulersKt.ioToMain(mappedBanks);
        final Function1 success = new Function1<List<AccountListItem>, Unit>() {
            @Override
            public final Unit invoke(List<AccountListItem> items) {
                final BankSelectorPresenter bankSelectorPresenter = BankSelectorPresenter.this;
                // Only the most recent load may fill the dropdown and the model.
                if (generation != bankSelectorPresenter.loadGeneration) {
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNull(items);
                BankSelectorPresenter.applyItems(bankSelectorPresenter, items);
                // An empty result still clears the dropdown, but the bank code and name in the
                // model keep their previous values.
                if (items.isEmpty()) {
                    return Unit.INSTANCE;
                }
                // Finds the first item whose BIC equals the current bank code, or -1 if none
                // match. For example, with BICs [A, B, C] and code B the index is 1; with code X
                // it is -1.
                Iterator<AccountListItem> it = items.iterator();
                int index = 0;
                while (true) {
                    if (it.hasNext()) {
                        AccountListItem bankItem = it.next();
                        String code = bankItem.getBic();
                        String query = bankSelectorPresenter.getActiveField().getValue();
                        if (Intrinsics.areEqual(code, query)) {
                            break;
                        }
                        index++;
                    } else {
                        index = -1;
                        break;
                    }
                }
                EditFieldView view = editFieldView;
                DropdownAction dropdownAction = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
                if (dropdownAction != null) {
                    // With no match the dropdown text shows item 0, which matches the first-item
                    // fallback selected below.
                    dropdownAction.refreshEditText(index >= 0 ? index : 0);
                }
                // This selection is written to the model even when it repeats the current value,
                // so the bank name is refreshed too.
                BankSelectorPresenter.applySelection(bankSelectorPresenter, index < 0 ? (AccountListItem) CollectionsKt.firstOrNull(items) : items.get(index));
                return Unit.INSTANCE;
            }
        };
        // Loading errors are ignored.
        final Function1 ignoreError = new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable error) {
                return Unit.INSTANCE;
            }
        };
        // Because errors are swallowed, a failed load leaves the dropdown and the model as they
        // were.
        Disposable subscribe = ioToMain.subscribe(o -> success.invoke(o), o -> ignoreError.invoke(o));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addSubscription(subscribe);
    }

    /**
     * Null items or null fields become empty strings, so the bank code and name fields never
     * receive null.
     */
    private final void bindSelection(AccountListItem bankItem) {
        String code = bankItem != null ? bankItem.getBic() : null;
        getModel().getBankCode().setValue(code == null ? "" : code);
        String name = bankItem != null ? bankItem.getName() : null;
        getModel().getBankName().setValue(name == null ? "" : name);
    }

    private final void observeQuery(final EditFieldView editFieldView) {
        // Only user-made changes of the reload trigger are taken, prefixed with its current value,
        // so one load can start on subscribe.
        Observable changes = ObservableValueRxKt.valuesChangedByUser(ObservableValueRxKt.valueChangesObservable(getModel().getReloadTrigger())).startWith(getModel().getReloadTrigger().getValue());
        final Function1 notEmpty = NotEmptyPredicate.INSTANCE;
        Observable nonEmptyChanges = changes.filter(o -> (Boolean) notEmpty.invoke(o));
        // The emitted value itself is ignored; loadBanks reads the currencies from the model.
        final Function1 reload = new Function1<String, Unit>() {
            @Override
            public final Unit invoke(String value) {
                BankSelectorPresenter.refreshBanks(BankSelectorPresenter.this, editFieldView);
                return Unit.INSTANCE;
            }
        };
        Disposable subscription = nonEmptyChanges.subscribe(o -> reload.invoke(o));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addSubscription(subscription);
    }

    @Override
    protected FieldModel getActiveField() {
        // The bank code field is what loadBanks matches BICs against to keep an existing
        // selection.
        return getModel().getBankCode();
    }
}
