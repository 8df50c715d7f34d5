/*
 * Runs a bank search from the bank name field and writes the chosen bank into the shared payment
 * model. Each bank name change flagged as coming from the view becomes a query. Queries of three
 * or more characters go to the search use case, and the result's bank names fill a popup list.
 * banks keeps the latest results in popup order, so a clicked row maps to its BankInfo by
 * position. In one-time mode (payment type "1") a federal treasury bank opens its eks accounts in
 * a dropdown on an optional second EditFieldView, and picking one writes a combined name and the
 * account. bind must run first, since it creates the popup and starts the query subscription.
 */
package app.payment2;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import account.EksAccount;
import adapter.SimpleArrayAdapter;
import app.documents.BankInfo;
import app.documents.BankSearchUseCase;
import app.di.provider.DependencyProvider;
import app.result.ResultWrapper;
import app.result.UiSuccess;
import app.payment.util.EditFieldViewBindingsKt;
import app.payment.util.ObservableValueRxKt;
import app.resources.Layouts;
import app.rx.ext.FlowableNotificationsKt;
import app.rx.ext.SingleSchedulersKt;
import app.ui.format.ListPopupFactory;
import app.ui.inputaction.DropdownAction;
import app.util.StringUtils;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import app.ui.field.FieldModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

public final class BankSearchPresenter extends PaymentFieldBase {
    public static final Companion Companion = new Companion(null);
    public static final int maxVisibleItems = 8;
    /**
     * Optional second view set by bind; it carries the DropdownAction for eks accounts and mirrors
     * the bank account model. It stays null when bind gets only the text field.
     */
    private EditFieldView editField;
    /**
     * Created in setupPopup during bind; each read goes through
     * throwUninitializedPropertyAccessException when it is still null, so nothing here works
     * before bind.
     */
    private ListPopupWindow listPopupWindow;
    /**
     * Source of bank lookups, called with the query and the isOneTime flag.
     */
    private final BankSearchUseCase searchBankByNameUseCase;
    /**
     * Latest search results in popup order, so the position of a clicked row is its index here; a
     * failed result empties it.
     */
    private List<BankInfo> banks = CollectionsKt.emptyList();
    // Federal treasury banks are only offered when this is set.
    private final boolean isOneTime = Intrinsics.areEqual(getModel().getPaymentType().getValue(), "1");

    public BankSearchPresenter(DependencyProvider modelHolder, BankSearchUseCase searchBankByNameUseCase) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(searchBankByNameUseCase, "searchBankByNameUseCase");
        this.searchBankByNameUseCase = searchBankByNameUseCase;
    }

    /**
     * Popup row click. i is the row position and indexes banks, which holds because
     * showSuggestions builds the rows from that same list in the same order.
     */
    private static final void onItemClick(BankSearchPresenter bankSearchPresenter, TextInputEditText textInputEditText, AdapterView adapterView, View view, int i, long j) {
        Intrinsics.checkNotNullParameter(bankSearchPresenter, "this$0");
        Intrinsics.checkNotNullParameter(textInputEditText, "$view");
        // The account value and visibility are reset first so an account left from an earlier pick
        // does not stay with the new bank.
        bankSearchPresenter.clearBankFields();
        BankInfo bankInfo = (BankInfo) bankSearchPresenter.banks.get(i);
        bankSearchPresenter.getModel().getBankBic().setValue(bankInfo.getBic());
        bankSearchPresenter.getModel().getBankName().setValue(bankInfo.getName());
        // Treasury banks get the branch flow only in one-time mode; every other case copies name,
        // BIC and account straight from the search result.
        if (bankSearchPresenter.isOneTime && bankInfo.isFederalTreasury()) {
            Context context = textInputEditText.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            bankSearchPresenter.applyBankWithBranches(context, bankInfo);
        } else {
            bankSearchPresenter.applyBank(bankInfo);
        }
        ListPopupWindow popup = bankSearchPresenter.listPopupWindow;
        if (popup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listPopupWindow");
            popup = null;
        }
        // Closes the list once a bank is chosen.
        popup.dismiss();
    }

    /**
     * Copies the three bank values; the account comes from the search result itself, not from an
     * eks account.
     */
    private final void applyBank(BankInfo bankInfo) {
        getModel().getBankName().setValue(bankInfo.getName());
        getModel().getBankBic().setValue(bankInfo.getBic());
        getModel().getBankAccount().setValue(bankInfo.getAccount());
    }

    /**
     * The account field is shown only for treasury banks. For a treasury bank without eks
     * accounts, clearBankFields hides that field again and showBranchSuggestions then sets only
     * the plain bank name. With accounts, the user picks one from the dropdown.
     */
    private final void applyBankWithBranches(Context context, BankInfo bankInfo) {
        boolean isFederalTreasury = bankInfo.isFederalTreasury();
        getModel().getBankAccount().setVisible(isFederalTreasury);
        if (!isFederalTreasury) {
            applyBank(bankInfo);
        } else {
            if (bankInfo.getEksAccounts().isEmpty()) {
                clearBankFields();
            }
            showBranchSuggestions(context, bankInfo);
        }
    }

    /**
     * Default-argument bridge: bit 2 of the mask marks editFieldView as omitted, and it then
     * becomes null.
     */
    public static void bind$default(BankSearchPresenter bankSearchPresenter, TextInputEditText textInputEditText, EditFieldView editFieldView, int i, Object obj) {
        if ((i & 2) != 0) {
            editFieldView = null;
        }
        bankSearchPresenter.bind(textInputEditText, editFieldView);
    }

    // Queries shorter than three characters yield an empty result without a search.
    private final Single<ResultWrapper<List<BankInfo>>> searchBankInfo(String str) {
        Single single;
        if (str.length() < 3) {
            // An empty success rather than an error, so the result handler clears and dismisses
            // the popup as for any empty search.
            single = Single.just(ResultWrapper.Companion.success(CollectionsKt.emptyList()));
            Intrinsics.checkNotNull(single);
        } else {
            // isOneTime goes to the use case as well as to the filter below.
            Single banksSingle = this.searchBankByNameUseCase.observable(new BankSearchUseCase.BankSearchParams(str, this.isOneTime));
            final class BankFilter extends Lambda implements Function1 {
                BankFilter() {
                    super(1);
                }

                public final ResultWrapper<List<BankInfo>> invoke(List<BankInfo> banks) {
                    Intrinsics.checkNotNullParameter(banks, "banks");
                    BankSearchPresenter presenter = BankSearchPresenter.this;
                    List<BankInfo> filtered = new ArrayList<>();
                    for (BankInfo bank : banks) {
                        boolean keep = true;
                        // Outside one-time mode treasury banks are dropped: results [A, treasury
                        // B, C] become [A, C], while in one-time mode all three stay.
                        if (!BankSearchPresenter.isOneTime(presenter) && bank.isFederalTreasury()) {
                            keep = false;
                        }
                        if (keep) {
                            filtered.add(bank);
                        }
                    }
                    // Wrapped as success, so a list that filtering has emptied is handled as an
                    // empty result.
                    return ResultWrapper.Companion.success(filtered);
                }

                @Override
                public Object invoke(Object o) {
                    return invoke((List<BankInfo>) o);
                }
            }
            final Function1 bankFilter = new BankFilter();
            // Errors become an error ResultWrapper rather than an Rx error, so a failed search
            // only empties the list and the outer query stream, which switchMapSingle would
            // otherwise end, keeps running.
            Single mapped = banksSingle
                    .map(o -> BankSearchPresenter.mapBankResult(bankFilter, o))
                    .onErrorReturn(e -> BankSearchPresenter.bankSearchError((Throwable) e));
            Intrinsics.checkNotNullExpressionValue(mapped, "onErrorReturn(...)");
            // Scheduling helper applied to this single search; the outer stream gets its own
            // helper in observeQueryChanges.
            single = SingleSchedulersKt.ioToMain(mapped);
        }
        return single;
    }

    /**
     * Bridges the Rx map call to the Kotlin filter lambda by casting its result.
     */
    private static final ResultWrapper mapBankResult(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ResultWrapper) function1.invoke(obj);
    }

    /**
     * Turns any search failure into an error result that holds a fixed message and the cause.
     */
    private static final ResultWrapper bankSearchError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        return ResultWrapper.Companion.error("Ошибка поиска банка по имени", th);
    }

    /**
     * Replaces the popup's adapter with one plain text row per name, keeping the list order so
     * rows line up with banks.
     */
    private final void showSuggestions(ListPopupWindow popup, Context context, List<String> list) {
        popup.setAdapter(new ArrayAdapter(context, android.R.layout.simple_list_item_1, (String[]) list.toArray(new String[0])));
    }

    // The selected account's name is put in front of the bank name, separated by "//".
    private final void fillBankAt(BankInfo bankInfo, int i) {
        // Reads the i-th eks account, so i must be a valid index into that list. For an account
        // bank name "A" and a bank "B" the name becomes "A//B".
        String accountName = ((EksAccount) bankInfo.getEksAccounts().get(i)).getBankName();
        String name = bankInfo.getName();
        getModel().getBankName().setValue(accountName + "//" + name);
        getModel().getBankAccount().setValue(((EksAccount) bankInfo.getEksAccounts().get(i)).getAccount());
        // An account has been chosen, so any BIC error is cleared.
        getModel().getBankBic().setError("");
    }

    private final void showBranchSuggestions(Context context, final BankInfo bankInfo) {
        // Collects the account numbers of the treasury bank's eks accounts, in list order, as the
        // dropdown entries.
        Iterable<EksAccount> eksAccounts = (Iterable<EksAccount>) bankInfo.getEksAccounts();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(eksAccounts, 10));
        for (EksAccount accountItem : eksAccounts) {
            arrayList.add(accountItem.getAccount());
        }
        SimpleArrayAdapter bankSuggestionAdapter = new SimpleArrayAdapter(context, Layouts.item_suggestion_bank);
        bankSuggestionAdapter.addAll(arrayList);
        bankSuggestionAdapter.notifyDataSetChanged();
        EditFieldView editFieldView = this.editField;
        // Without the second view there is no dropdown, but the model values below are still set.
        DropdownAction dropdownAction = editFieldView != null ? (DropdownAction) editFieldView.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class)) : null;
        if (dropdownAction != null) {
            dropdownAction.setAdapter(bankSuggestionAdapter);
        }
        // The account can be changed only when there is a choice: the field is enabled only for
        // more than one account.
        getModel().getBankAccount().setEnabled(arrayList.size() > 1);
        // A single account is picked automatically, shown in the dropdown text and written to the
        // model. With none or several, the name goes back to the bank's own name until the user
        // picks one.
        if (arrayList.size() == 1) {
            if (dropdownAction != null) {
                dropdownAction.refreshEditText(0);
            }
            fillBankAt(bankInfo, 0);
        } else {
            getModel().getBankName().setValue(bankInfo.getName());
        }
        if (dropdownAction != null) {
            final class OnBranchSelected extends Lambda implements Function1 {
                OnBranchSelected() {
                    super(1);
                }

                public final void onSelected(int i) {
                    // i is the dropdown position, which equals the index into eks accounts because
                    // the adapter was filled from that list in order.
                    BankSearchPresenter.fillBankAt(BankSearchPresenter.this, bankInfo, i);
                }

                @Override
                public Object invoke(Object o) {
                    onSelected(((Number) o).intValue());
                    return Unit.INSTANCE;
                }
            }
            dropdownAction.setOnItemSelected(new OnBranchSelected());
        }
    }

    /**
     * Keeps the second view's enabled state in step with the given field model.
     */
    private final void bindEnabled(EditFieldView editFieldView, FieldModel fieldModel) {
        EditFieldViewBindingsKt.bindEnabled(editFieldView, fieldModel);
    }

    /**
     * Shows the given field model's error on the second view.
     */
    private final void bindError(EditFieldView editFieldView, FieldModel fieldModel) {
        EditFieldViewBindingsKt.bindError(editFieldView, fieldModel);
    }

    /**
     * Keeps the second view's visibility in step with the given field model.
     */
    private final void bindVisibility(EditFieldView editFieldView, FieldModel fieldModel) {
        EditFieldViewBindingsKt.bindVisibility(editFieldView, fieldModel);
    }

    /**
     * Builds the search stream on the bank name model's value changes and registers it with the
     * base class subscriptions.
     */
    private final void observeQueryChanges(final TextInputEditText textInputEditText) {
        Observable valueChanges = ObservableValueRxKt.valueChangesObservable(getModel().getBankName());
        final Function1 changedFromViewGetter = ChangedFromViewGetter.INSTANCE;
        // Drops value changes whose changedFromView flag is false, so only those flagged as coming
        // from the view start a search.
        Observable filtered = valueChanges.filter(o -> BankSearchPresenter.mapToBoolean(changedFromViewGetter, o));
        final Function1 newValueGetter = NewValueGetter.INSTANCE;
        Observable queries = filtered.map(o -> BankSearchPresenter.mapToText(newValueGetter, o));
        final Function1 searchBankInfoReference = new SearchBankInfoReference(this);
        // switchMapSingle drops the pending search when a new query arrives, so the results of an
        // older query cannot replace those of a newer one.
        Observable results = queries.switchMapSingle(o -> BankSearchPresenter.acceptResult(searchBankInfoReference, o));
        Intrinsics.checkNotNullExpressionValue(results, "switchMapSingle(...)");
        Observable scheduled = FlowableNotificationsKt.ioToMain(results);
        final class OnSearchResult extends Lambda implements Function1 {
            OnSearchResult() {
                super(1);
            }

            public final void onResult(ResultWrapper<List<BankInfo>> resultWrapper) {
                ListPopupWindow popup = null;
                ListPopupWindow dismissTarget;
                // Success: the results replace banks and the popup rows are rebuilt from their
                // names.
                if (resultWrapper instanceof UiSuccess) {
                    BankSearchPresenter.setBanks(BankSearchPresenter.this, (List) ((UiSuccess) resultWrapper).getData());
                    BankSearchPresenter presenter = BankSearchPresenter.this;
                    ListPopupWindow popupWindow = BankSearchPresenter.getListPopupWindow(presenter);
                    if (popupWindow == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listPopupWindow");
                        popupWindow = null;
                    }
                    Context context = textInputEditText.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Iterable foundBanks = (Iterable) BankSearchPresenter.getBanks(BankSearchPresenter.this);
                    ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(foundBanks, 10));
                    for (BankInfo bank : (Iterable<BankInfo>) foundBanks) {
                        names.add(bank.getName());
                    }
                    BankSearchPresenter.showSuggestions(presenter, popupWindow, context, names);
                    // The popup opens only when there is a bank to pick; an empty result falls
                    // through to dismiss.
                    if (!BankSearchPresenter.getBanks(BankSearchPresenter.this).isEmpty()) {
                        ListPopupWindow shownPopup = BankSearchPresenter.getListPopupWindow(BankSearchPresenter.this);
                        if (shownPopup == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("listPopupWindow");
                        } else {
                            popup = shownPopup;
                        }
                        popup.show();
                        return;
                    }
                    dismissTarget = BankSearchPresenter.getListPopupWindow(BankSearchPresenter.this);
                    if (dismissTarget != null) {
                        popup = dismissTarget;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("listPopupWindow");
                    }
                } else {
                    // Any other result, such as the error result from bankSearchError, empties the
                    // list and the popup before they are dismissed.
                    BankSearchPresenter.setBanks(BankSearchPresenter.this, CollectionsKt.emptyList());
                    BankSearchPresenter presenter = BankSearchPresenter.this;
                    ListPopupWindow popupWindow = BankSearchPresenter.getListPopupWindow(presenter);
                    if (popupWindow == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listPopupWindow");
                        popupWindow = null;
                    }
                    Context context = textInputEditText.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    BankSearchPresenter.showSuggestions(presenter, popupWindow, context, CollectionsKt.emptyList());
                    dismissTarget = BankSearchPresenter.getListPopupWindow(BankSearchPresenter.this);
                    if (dismissTarget != null) {
                        popup = dismissTarget;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("listPopupWindow");
                    }
                }
                // Reached for empty or failed results.
                popup.dismiss();
            }

            @Override
            public Object invoke(Object o) {
                onResult((ResultWrapper) o);
                return Unit.INSTANCE;
            }
        }
        final Function1 onSearchResult = new OnSearchResult();
        Consumer consumer = o -> BankSearchPresenter.invokeSubscriber(onSearchResult, o);
        final class OnSearchError extends Lambda implements Function1 {
            OnSearchError() {
                super(1);
            }

            // Search errors are ignored.
            public final void onError(Throwable throwable) {
            }

            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        final Function1 onSearchError = new OnSearchError();
        // Results go to OnSearchResult and stream errors to OnSearchError, which does nothing; the
        // Disposable is handed to addSubscription.
        Disposable subscribe = scheduled.subscribe(consumer, o -> BankSearchPresenter.acceptError(onSearchError, o));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addSubscription(subscribe);
    }

    /**
     * Adapters between the Rx functional interfaces and the Kotlin lambdas and references in the
     * pipeline; each one only casts and forwards.
     */
    private static final boolean mapToBoolean(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }

    private static final String mapToText(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (String) function1.invoke(obj);
    }

    /**
     * Turns a query into its search Single through SearchBankInfoReference.
     */
    private static final SingleSource acceptResult(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    private static final void invokeSubscriber(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void acceptError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Static bridges through which the local classes and SearchBankInfoReference reach private
     * members.
     */
    public static final ListPopupWindow getListPopupWindow(BankSearchPresenter presenter) {
        return presenter.listPopupWindow;
    }

    public static final List getBanks(BankSearchPresenter presenter) {
        return presenter.banks;
    }

    public static final boolean isOneTime(BankSearchPresenter presenter) {
        return presenter.isOneTime;
    }

    public static final Single searchBankInfo(BankSearchPresenter presenter, String query) {
        return presenter.searchBankInfo(query);
    }

    public static final void showSuggestions(BankSearchPresenter presenter, ListPopupWindow popup, Context context, List list) {
        presenter.showSuggestions(popup, context, list);
    }

    public static final void fillBankAt(BankSearchPresenter presenter, BankInfo bankInfo, int i) {
        presenter.fillBankAt(bankInfo, i);
    }

    public static final void setBanks(BankSearchPresenter presenter, List banks) {
        presenter.banks = banks;
    }

    /**
     * Binds the bank name field alone, with no account dropdown view.
     */
    public final void bind(TextInputEditText textInputEditText) {
        bind(textInputEditText, null);
    }

    /**
     * textInputEditText is the bank name input. editFieldView, when given, is the account view
     * bound to the bank account model. editField is stored before the stream starts so the branch
     * flow can find its dropdown. The popup is created before the stream, because each search
     * result reads listPopupWindow.
     */
    public final void bind(TextInputEditText textInputEditText, EditFieldView editFieldView) {
        Intrinsics.checkNotNullParameter(textInputEditText, "view");
        setupInputFilters(getModel().getBankName().getMeta(), textInputEditText);
        this.editField = editFieldView;
        setupPopup(textInputEditText);
        observeQueryChanges(textInputEditText);
        // Without the account view, no view is bound to the account model here.
        if (editFieldView != null) {
            bindError(editFieldView, getModel().getBankAccount());
            bindVisibility(editFieldView, getModel().getBankAccount());
            bindEnabled(editFieldView, getModel().getBankAccount());
        }
    }

    /**
     * Empties and hides the bank account, and clears the account view's text when there is one.
     */
    private final void clearBankFields() {
        getModel().getBankAccount().setValue(StringUtils.empty(StringCompanionObject.INSTANCE));
        getModel().getBankAccount().setVisible(false);
        EditFieldView editFieldView = this.editField;
        if (editFieldView != null) {
            editFieldView.setText(StringUtils.empty(StringCompanionObject.INSTANCE));
        }
    }

    private final void setupPopup(TextInputEditText textInputEditText) {
        // Popup built by ListPopupFactory for this text field and kept for all later results and
        // clicks.
        ListPopupWindow popup = ListPopupFactory.INSTANCE.create(textInputEditText);
        this.listPopupWindow = popup;
        if (popup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listPopupWindow");
            popup = null;
        }
        // Row clicks go to onItemClick with this presenter and the field, whose context the branch
        // flow needs.
        popup.setOnItemClickListener((adapterView, view, i, j) -> BankSearchPresenter.onItemClick(
                this, textInputEditText, adapterView, view, i, j
        ));
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getBankName();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
