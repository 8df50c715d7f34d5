/*
 * Keeps the recipient bank name, correspondent account and BIC error in the shared payment model
 * in step with a reference lookup on the BIC. bindBicField starts the pipeline. Each user edit,
 * plus the value held when the subscription starts, goes through lookupBank. lookupBank queries
 * the thesaurus, rejects a treasury bank outside treasury mode, fetches EKS accounts in treasury
 * mode, and folds everything into a BankInfo wrapped in UiSuccess, or a UiError built by
 * toBankResult. BankResultConsumer then routes each result either to applyBankInfo or, in treasury
 * mode, to handleLookupResult, which fills the optional bank field's dropdown and lets a pick go
 * through selectBank. The small function classes beside this one reach private members through the
 * static ...Of accessors.
 */
package app.payment2;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import app.resources.Layouts;
import app.resources.ResourceIds2;

import mapper2.BankDetailsMapper;
import mapper2.LimitMapper;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.account.types.ThesaurusKey;

import adapter.SimpleArrayAdapter;

import app.error.ErrorMapper;
import app.error.ErrorInfo;

import exception.DisplayableException;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import app.result.UiError;
import app.payment.model.BankLookupRequest;
import app.result.ResultWrapper;
import app.result.UiSuccess;

import app.request.ThesaurusTopicRequest;
import app.request.TreasuryAccountRequest;

import app.payment.util.ObservableValueRxKt;
import app.payment.util.EditFieldViewBindingsKt;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.rx.ext.FlowableNotificationsKt;

import app.thesaurus.ThesaurusRussianSwiftModel;

import app.ui.field.FieldModel;

import app.di.provider.DependencyProvider;

import app.model.NodeSource;
import app.model.TimerSource;

import account.EksAccount;

import app.ui.inputaction.DropdownAction;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import io.reactivex.disposables.Disposable;

import app.util.ActivityResultHelper;
import app.util.StringUtils;

/**
 * Presenter for the recipient bank's BIC field. When the BIC reaches 9 characters it looks the bank up in the
 * RUSSIAN_SWIFT thesaurus and fills the recipient bank's name and correspondent account. In treasury mode it also
 * loads EKS accounts and offers them in the bank field's dropdown.
 */
public final class BankBicPresenter extends PaymentFieldBase {

    public static final Companion companion = new Companion(null);

    public static final int PADDING = 8;

    /**
     * Resolves the error and fallback message strings; the dropdown adapter instead uses the
     * context of the BIC view passed to bindBicField.
     */
    private final Context context;
    /**
     * Supplies the cacheable thesaurus topic data source that every 9-character BIC lookup runs
     * through.
     */
    private final NodeSource thesaurusRepository;
    /**
     * Queried for EKS accounts only while isFederalTreasury is true.
     */
    private final TimerSource treasuryAccountsRepository;
    /**
     * Fixed at construction: true only when the model's operation value equals "1" at that moment,
     * so a later change of operation is not seen by this presenter.
     */
    private final boolean isFederalTreasury;

    /**
     * Optional view for the correspondent account, set by bindBicField. While it is null no
     * DropdownAction is looked up and no view text is cleared, but the model is still updated.
     */
    private EditFieldView bankField;
    public BankBicPresenter(
            DependencyProvider modelHolder,
            Context context,
            NodeSource thesaurusRepository,
            TimerSource treasuryAccountsRepository
    ) {
        super(modelHolder);
        this.context = context;
        this.thesaurusRepository = thesaurusRepository;
        this.treasuryAccountsRepository = treasuryAccountsRepository;

        isFederalTreasury = Intrinsics.areEqual(this.getModel().getOperation().getValue(), "1");
    }

    @Override
    protected FieldModel getActiveField() {
        return this.getModel().getRcptBankBic();
    }

    /**
     * Bind BIC field updates
     */
    public final void bindBicField(TextInputEditText bankBicView) {
        bindBicField(bankBicView, null);
    }

    /**
     * Starts the lookup subscription, applies the BIC field's input filters from its meta, and
     * binds the optional bank field. Each call adds one more subscription, so calling it twice
     * makes every BIC change run two lookups.
     */
    public final void bindBicField(TextInputEditText bankBicView, EditFieldView bankField) {
        Intrinsics.checkNotNullParameter(bankBicView, "bankBicView");

        Context context = bankBicView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Subscribing here means an already filled BIC is resolved right away, because the stream
        // begins with the model's present value.
        subscribeBankLookup(context, getModel());

        this.bankField = bankField;
        setupInputFilters(getModel().getRcptBankBic().getMeta(), bankBicView);

        // Bind bank name field
        if (bankField != null) {
            // All three bindings target the correspondent account model, so the bank field shows
            // and edits that value together with its error and enabled state.
            bindFieldState(bankField, getModel().getRcptBankCorrAccount());
            bindFieldError(bankField, getModel().getRcptBankCorrAccount());
            bindFieldEnabled(bankField, getModel().getRcptBankCorrAccount());
        }
    }

    /**
     * Default-argument entry point where bit 2 of i1 marks bankField as omitted. For example, i1 =
     * 2 binds with a null bank field and i1 = 0 passes view through; o is ignored.
     */
    public static void bindBicFieldDefault(BankBicPresenter presenter, TextInputEditText text, EditFieldView view, int i1, Object o) {
        presenter.bindBicField(text, (i1 & 2) != 0 ? null : view);
    }

    /**
     * Subscribe to BIC field changes
     */
    private final void subscribeBankLookup(Context context, BankLookupRequest model) {

        // Only user-driven changes trigger a lookup; startWith prepends the value held at
        // subscription time so the initial BIC is looked up once on bind.
        Observable observable = ObservableValueRxKt
                .valuesChangedByUser(ObservableValueRxKt.valueChangesObservable(model.getRcptBankBic()))
                .startWith(model.getRcptBankBic().getValue());

        Function1 lookup = new BankNameLookupFunction(this);
        // switchMapSingle drops a still running lookup when a newer value arrives, so a slow
        // response for an older BIC cannot overwrite the fields for the current one.
        observable = observable
                .switchMapSingle(o -> switchMapSingle2(lookup, o));

        Intrinsics.checkNotNullExpressionValue(observable, "switchMapSingle(...)");

        observable = FlowableNotificationsKt.ioToMain(observable);

        Function1 resultConsumer = new BankResultConsumer(context);

        Consumer onNext = o -> onBankResult(resultConsumer, o);
        // Errors inside lookupBank's own chain become UiError values through onErrorReturn, so
        // this consumer only sees failures from outside it and discards them; such an error still
        // ends the subscription.
        Function1 errorConsumer = new ErrorIgnoreConsumer();

        Disposable disposable = observable
                .subscribe(onNext, o -> onBankError(errorConsumer, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // Handed to addSubscription; nothing in this class disposes it directly.
        addSubscription(disposable);
    }

    /**
     * Adapts the Kotlin function reference to switchMapSingle. The emitted BIC must be non-null,
     * or the parameter check throws and ends the stream.
     */
    private static final SingleSource switchMapSingle2(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function1.invoke(p0);
    }

    /**
     * onErrorReturn handler for the 9-character lookup chain: hides the keyboard, then lets
     * toBankResult pick the message, with the bank lookup error text as the fallback when no more
     * specific message applies.
     */
    private static final ResultWrapper mapLookupError(BankBicPresenter this$0, Throwable t) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(t, "t");
        ActivityResultHelper.hideKeyboard(this$0);
        Context context = this$0.context;
        int stringResId = ResourceIds2.bankLookupError;
        context.getString(stringResId);
        String string = this$0.context.getString(ResourceIds2.bankLookupError);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return this$0.toBankResult(t, string);
    }

    private static final void onBankResult(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static final void onBankError(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    /**
     * Failures anywhere in the 9-character chain are mapped to a UiError by onErrorReturn, so the
     * subscriber receives them as values rather than as stream errors.
     */
    private final Single<ResultWrapper<BankInfo>> lookupBank(String bic) {
        Single observable;
        // An incomplete BIC gives an empty result without a request
        if (bic.length() != 9) {
            // Example: BIC "12345" yields a UiSuccess with empty name and account, so
            // applyBankInfo blanks both fields and clears the BIC error without any request.
            observable = Single.just(ResultWrapper.factory.success(new BankInfo("", "", false, CollectionsKt.emptyList())));
        } else {
            // The BIC itself is the topic query key.
            Single thesaurusObservable = (Single) this.thesaurusRepository.getCacheableThesaurusTopicDs()
                    .execute(new ThesaurusTopicRequest(ThesaurusKey.RUSSIAN_SWIFT.getThesaurusName(), bic));

            Function1 retMap = new RussianSwiftMapFunction(BankDetailsMapper.INSTANCE);

            // BankDetailsMapper turns the raw topic response into a ThesaurusRussianSwiftModel for
            // the following steps.
            thesaurusObservable = thesaurusObservable
                    .map(o -> mapThesaurusModel(retMap, o));

            Function1 mapFunction = new ThesaurusMapFunction();

            // Fails with a DisplayableException when a treasury bank is found while the presenter
            // is not in treasury mode.
            thesaurusObservable = thesaurusObservable
                    .flatMap(o -> flatMapThesaurus(mapFunction, o));

            Function1 flatMapFunction = new ThesaurusFlatMapFunction();

            // Pairs the model with its EKS accounts, or with an empty list outside treasury mode.
            thesaurusObservable = thesaurusObservable
                    .flatMap(o -> flatMapEksAccounts(flatMapFunction, o));

            Function1 resultBuilder = ResultBuilder.INSTANCE;

            // ResultBuilder wraps the pair into a successful BankInfo, and subscribeOn starts the
            // thesaurus request on the io scheduler.
            thesaurusObservable = thesaurusObservable
                    .map(o -> mapBankResult(resultBuilder, o))
                    .onErrorReturn(e -> mapLookupError(this, (Throwable) e))
                    .subscribeOn(Schedulers.io());

            observable = thesaurusObservable;
        }

        Intrinsics.checkNotNull(observable);
        return observable;
    }

    /**
     * Used outside treasury mode and for non-treasury banks in treasury mode. A UiSuccess fills
     * the name and correspondent account and clears the BIC error. A UiError blanks both fields
     * and shows its message on the BIC field. Any other ResultWrapper subtype leaves the model
     * unchanged.
     */
    private final void applyBankInfo(ResultWrapper<BankInfo> bankResult) {
        if (bankResult instanceof UiSuccess) {
            getModel().getRcptBankName().setValue(((UiSuccess<BankInfo>) bankResult).getData().getName());
            getModel().getRcptBankCorrAccount().setValue(((UiSuccess<BankInfo>) bankResult).getData().getAccount());
            getModel().getRcptBankBic().setError("");
        } else {
            if (bankResult instanceof UiError) {
                getModel().getRcptBankName().setValue("");
                getModel().getRcptBankCorrAccount().setValue("");
                getModel().getRcptBankBic().setError(((UiError) bankResult).getMessage());
            }
        }
    }

    /**
     * These static helpers adapt the Kotlin Function1 objects to the RxJava operators; each one
     * only casts the function's result to the type the operator expects.
     */
    private static final ThesaurusRussianSwiftModel mapThesaurusModel(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ThesaurusRussianSwiftModel) function1.invoke(p0);
    }

    private static final SingleSource flatMapThesaurus(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function1.invoke(p0);
    }

    private static final SingleSource flatMapEksAccounts(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function1.invoke(p0);
    }

    private static final ResultWrapper mapBankResult(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ResultWrapper) function1.invoke(p0);
    }

    /**
     * Used only in treasury mode. The bank's account field is a choice list exactly when the found bank
     * is a treasury bank. A treasury bank with no EKS accounts clears the bank name, and the
     * dropdown then gets an empty list.
     */
    private final void handleLookupResult(Context context, ResultWrapper<BankInfo> result) {
        if (result instanceof UiSuccess) {
            BankInfo bankInfo = ((UiSuccess<BankInfo>) result).getData();
            boolean isFederal = bankInfo.isFederal();
            // Choice mode follows the found bank on every success, so a later non-treasury bank
            // switches the field back to free input.
            getModel().getRcptBankCorrAccount().setChoiceMode(isFederal);
            if (isFederal) {
                if (((UiSuccess<BankInfo>) result).getData().getEksAccounts().isEmpty()) {
                    // clearBank empties the correspondent account, turns choice mode off again and
                    // blanks the bank field text; the bank name model is not touched.
                    clearBank();
                }
                // With an empty account list, showBankSuggestions installs an empty adapter and
                // the selection listener and changes nothing else in the model.
                showBankSuggestions(context, (UiSuccess<BankInfo>) result);
            } else {
                applyBankInfo(result);
            }
        } else if (result instanceof UiError) {
            // Same handling as applyBankInfo's UiError branch; choice mode keeps whatever value it
            // had.
            getModel().getRcptBankName().setValue("");
            getModel().getRcptBankCorrAccount().setValue("");
            getModel().getRcptBankBic().setError(((UiError) result).getMessage());
        }
    }

    /**
     * Picks the message in a fixed order. A message ErrorMapper extracts comes first. Otherwise a
     * ConnectException gives the connection error string, a DisplayableException gives its display
     * message, and anything else gives the fallback. Only the first and last cases pass the
     * throwable; the other two use mask 2, leaving that argument to the factory's default.
     */
    private final <T> ResultWrapper<T> toBankResult(Throwable t, String fallback) {
        ErrorInfo mappedError = ErrorMapper.INSTANCE.parse(t);
        ResultWrapper bankResult = null;
        if (mappedError != null) {
            bankResult = ResultWrapper.factory.error(mappedError.getMessage(), t);
        } else {
            if (t instanceof ConnectException) {
                ResultWrapper.UiResultFactory factory = ResultWrapper.factory;
                int i = ResourceIds2.connectionError;
                String string = context.getString(i);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                bankResult = ResultWrapper.UiResultFactory.error$default(factory, string, null, 2, null);
            } else {
                // Example: the treasury-bank rejection raised in ThesaurusMapFunction, when
                // ErrorMapper extracts nothing from it, reaches the BIC field as the
                // treasuryBankNotAllowed text.
                if (t instanceof DisplayableException) {
                    ResultWrapper.UiResultFactory factory2 = ResultWrapper.factory;
                    String message = ((DisplayableException) t).getDisplayMessage();
                    bankResult = ResultWrapper.UiResultFactory.error$default(factory2, message, null, 2, null);
                } else {
                    bankResult = ResultWrapper.factory.error(fallback, t);
                }
            }
        }
        return bankResult;
    }

    /**
     * position must be a valid index into getEksAccounts(), otherwise get throws. The bank name
     * becomes "<EKS name>//<bank name>"; for example, EKS name "A" and bank "B" give "A//B".
     */
    private final void selectBank(BankInfo bankInfo, int position) {
        // The local named bankName holds the EKS account number, which becomes the correspondent
        // account; ls holds the EKS bank name used as the name prefix.
        String bankName = ((EksAccount) bankInfo.getEksAccounts().get(position)).getAccount();
        String ls = ((EksAccount) bankInfo.getEksAccounts().get(position)).getBankName();
        String name = bankInfo.getName();

        getModel().getRcptBankName().setValue(ls + "//" + name);
        getModel().getRcptBankCorrAccount().setValue(bankName);
        // A valid selection also clears any earlier lookup error on the BIC.
        getModel().getRcptBankBic().setError("");

    }

    private final void showBankSuggestions(Context context, UiSuccess<BankInfo> success) {
        Iterable iterable = (Iterable) success.getData().getEksAccounts();

        Object item = null;
        // Presized to the account count when the source is a Collection, otherwise to 10.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        // Only the account strings go into the dropdown. Their positions match getEksAccounts(),
        // which lets selectBank index straight back into the list.
        for (Object next : iterable) {
            EksAccount it = (EksAccount) next;
            EksAccount p0 = it;
            String accountName = p0.getAccount();
            destination.add(accountName);
        }
        List values = (List) destination;

        SimpleArrayAdapter adapter = new SimpleArrayAdapter(
                context,
                Layouts.suggestionItem
        );
        adapter.addAll(values);
        adapter.notifyDataSetChanged();

        DropdownAction dd = null;

        // Without a bank field, or when it has no DropdownAction, no adapter or listener is
        // installed, but the model updates below still run.
        if (bankField != null) {
            KClass clazz = Reflection.getOrCreateKotlinClass(DropdownAction.class);
            item = bankField.findAction(clazz);
            dd = (DropdownAction) item;
        }

        if (dd != null) {
            dd.setAdapter(adapter);
        }

        // With exactly one account it is chosen automatically and the bank's account field is hidden,
        // because there is nothing to pick.
        if (values.size() == 1) {
            if (dd != null) {
                dd.refreshEditText(0);
            }
            selectBank(success.getData(), 0);

            getModel().getRcptBankCorrAccount().setVisible(false);
        } else if (values.size() > 1) {
            boolean localBank = false;
            int totalBankInfo = 0;

            for (Object o : (List) values) {
                if (Intrinsics.areEqual((String) o, getModel().getRcptBankCorrAccount().getValue())) {
                    localBank = true;
                    break;
                }
                totalBankInfo += 1;
            }

            if (localBank) {
                if (dd != null) {
                    dd.refreshEditText(totalBankInfo);
                }
                selectBank(success.getData(), totalBankInfo);
            } else {
                // No match: the account is blanked and shown for a fresh choice, and the name
                // falls back to the bank name without an EKS prefix.
                getModel().getRcptBankCorrAccount().setValue(StringUtils.empty(StringCompanionObject.INSTANCE));
                getModel().getRcptBankCorrAccount().setVisible(true);
                getModel().getRcptBankName().setValue(success.getData().getName());

                if (bankField != null) {
                    bankField.setText(StringUtils.empty(StringCompanionObject.INSTANCE));
                }
            }
        }

        // callback: get index of selected bank
        if (dd != null) {
            // Each later dropdown pick goes through selectBank with the chosen index against this
            // result's data.
            Function1 onSelected = new BankSelectListener(success);
            dd.setOnItemSelected(onSelected);
        }
    }

    /**
     * Dropdown callback tied to one lookup result; the indexes it receives are resolved against
     * that result's account list.
     */
    private final class BankSelectListener extends Lambda implements Function1 {
        private final UiSuccess<BankInfo> success;

        public BankSelectListener(UiSuccess<BankInfo> uiSuccess) {
            super(1);
            success = uiSuccess;
        }

        public final void invoke(int index) {
            selectBank(this.success.getData(), index);
        }

        @Override
        public Object invoke(Object o) {
            // The dropdown passes the index boxed, so it is unboxed through Number before the
            // typed invoke.
            invoke(((Number) o).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Resets the correspondent account to free input with an empty value, and empties the bank
     * field view when one is bound.
     */
    private final void clearBank() {
        getModel().getRcptBankCorrAccount().setValue(StringUtils.empty(StringCompanionObject.INSTANCE));
        getModel().getRcptBankCorrAccount().setChoiceMode(false);

        if (bankField != null) {
            bankField.setText(StringUtils.empty(StringCompanionObject.INSTANCE));
        }
    }

    /**
     * Data class representing bank information.
     */
    public static final class BankInfo {

        private final String name;
        private final String account;
        /**
         * Whether the thesaurus marks the bank as a treasury bank, as opposed to the presenter's
         * own treasury mode.
         */
        private final boolean isFederalTreasury;
        /**
         * EKS accounts offered for a treasury bank; empty outside treasury mode and for the
         * placeholder result given to BICs that are not 9 characters.
         */
        private final List<EksAccount> eksAccount;

        public BankInfo(String name, String account, boolean isFederalTreasury, List<EksAccount> eksAccount) {
            this.name = name;
            this.account = account;
            this.isFederalTreasury = isFederalTreasury;
            this.eksAccount = eksAccount;
        }

        public final String getName() {
            return name;
        }

        public final String getAccount() {
            return account;
        }

        public final boolean isFederal() {
            return isFederalTreasury;
        }

        public final List<EksAccount> getEksAccounts() {
            return eksAccount;
        }

        public String toString() {
            return "BankInfo(name=" + name + ", account=" + account + ", isFederalTreasury=" + isFederalTreasury + ", eksAccount=" + eksAccount + ")";
        }

        /**
         * Compares all four fields in order, using null-aware equality for the strings and the
         * account list.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BankInfo)) {
                return false;
            }
            BankInfo otherBankInfo = (BankInfo) other;
            if (!Intrinsics.areEqual(name, otherBankInfo.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(account, otherBankInfo.account)) {
                return false;
            }
            if (isFederalTreasury != otherBankInfo.isFederalTreasury) {
                return false;
            }
            return Intrinsics.areEqual(eksAccount, otherBankInfo.eksAccount);
        }

        /**
         * Combines the same four fields with multiplier 31, so equal BankInfo values hash alike;
         * the strings and list must be non-null here.
         */
        public int hashCode() {
            int result = name.hashCode();
            result = (result * 31) + account.hashCode();
            result = (result * 31) + Boolean.hashCode(isFederalTreasury);
            result = (result * 31) + eksAccount.hashCode();
            return result;
        }
    }

    private final void bindFieldEnabled(EditFieldView view, FieldModel field) {
        EditFieldViewBindingsKt.bindEnabled(view, field);
    }

    private final void bindFieldState(EditFieldView view, FieldModel field) {
        EditFieldViewBindingsKt.bindState(view, field);
    }

    private final void bindFieldError(EditFieldView view, FieldModel field) {

        EditFieldViewBindingsKt.bindError(view, field);
    }

    /**
     * These static accessors let the helper function classes reach the presenter's private members
     * and methods.
     */
    public static final void applyBankInfoOf(BankBicPresenter presenter, ResultWrapper result) {
        presenter.applyBankInfo(result);
    }

    public static final Single lookupBankOf(BankBicPresenter presenter, String bic) {
        return presenter.lookupBank(bic);
    }

    public static final Context contextOf(BankBicPresenter presenter) {
        return presenter.context;
    }

    public static final TimerSource treasuryRepositoryOf(BankBicPresenter presenter) {
        return presenter.treasuryAccountsRepository;
    }

    public static final void handleLookupResultOf(BankBicPresenter presenter, Context context, ResultWrapper result) {
        presenter.handleLookupResult(context, result);
    }

    public static final ResultWrapper toBankResultOf(BankBicPresenter presenter, Throwable t, String fallback) {
        return presenter.toBankResult(t, fallback);
    }

    public static final boolean isFederalTreasuryOf(BankBicPresenter presenter) {
        return presenter.isFederalTreasury;
    }

    public static final void selectBankOf(BankBicPresenter presenter, UiSuccess success, int position) {
        presenter.selectBank((BankInfo) success.getData(), position);
    }

    /**
     * Filter step of lookupBank: passes the model through in treasury mode or for a non-treasury
     * bank, and fails only when a treasury bank is found outside treasury mode.
     */
    private final class ThesaurusMapFunction extends Lambda<SingleSource<? extends ThesaurusRussianSwiftModel>>
            implements Function1<ThesaurusRussianSwiftModel, SingleSource<? extends ThesaurusRussianSwiftModel>> {
        public ThesaurusMapFunction() {
            super(1);
        }

        @Override
        public final SingleSource<? extends ThesaurusRussianSwiftModel> invoke(ThesaurusRussianSwiftModel it) {
            Intrinsics.checkNotNullParameter(it, "it");
            SingleSource result;

            if (isFederalTreasuryOf(BankBicPresenter.this) || !it.isFederalTreasury()) {
                result = Single.just(it);
            } else {
                String string = contextOf(BankBicPresenter.this).getString(ResourceIds2.treasuryBankNotAllowed);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Caught by onErrorReturn in lookupBank and shown as the BIC field's error.
                result = Single.error(new DisplayableException(string));
            }
            return result;
        }
    }

    /**
     * Error consumer for the BIC subscription; it drops the error without any action.
     */
    private static final class ErrorIgnoreConsumer extends Lambda implements Function1 {
        public ErrorIgnoreConsumer() {
            super(1);
        }

        public final void invoke(Throwable p0) {
        }

        @Override
        public Object invoke(Object o) {
            invoke((Throwable) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * onNext handler of the BIC subscription; it routes each result according to the treasury mode
     * fixed at construction.
     */
    private final class BankResultConsumer extends Lambda implements Function1 {

        private final Context context;

        public BankResultConsumer(Context context) {
            super(1);
            this.context = context;
        }

        public final void invoke(ResultWrapper result) {
            if (isFederalTreasuryOf(BankBicPresenter.this)) {
                handleLookupResultOf(
                        BankBicPresenter.this,
                        context,
                        (ResultWrapper) result
                );
            } else {
                applyBankInfoOf(
                        BankBicPresenter.this,
                        (ResultWrapper) result
                );
            }
        }

        @Override
        public Object invoke(Object o) {
            invoke((ResultWrapper) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Second flatMap step of lookupBank, attaching EKS accounts to the found bank.
     */
    private final class ThesaurusFlatMapFunction extends Lambda<SingleSource<? extends Pair<ThesaurusRussianSwiftModel, List<EksAccount>>>>
            implements Function1<ThesaurusRussianSwiftModel, SingleSource<? extends Pair<ThesaurusRussianSwiftModel, List<EksAccount>>>> {
        public ThesaurusFlatMapFunction() {
            super(1);
        }

        private List invokeEksMapper(Function1 function1, Object p0) {
            return (List) function1.invoke(p0);
        }

        @Override
        public final SingleSource<? extends Pair<ThesaurusRussianSwiftModel, List<EksAccount>>> invoke(
                ThesaurusRussianSwiftModel result
        ) {
            Intrinsics.checkNotNullParameter(result, "result");

            Single res;

            if (isFederalTreasuryOf(BankBicPresenter.this)) {
                // The BIC from the thesaurus model is sent to the accounts request, rather than
                // the typed text.
                Single eksObservable = (Single) treasuryRepositoryOf(BankBicPresenter.this).getAccountsRequest().execute(new TreasuryAccountRequest(result.getBic()));

                Function1 retMap = new EksAccountsMapFunction(mapper2.TreasuryAccountMapper.INSTANCE);

                Single mappedEks = eksObservable.map(o -> invokeEksMapper(retMap, o));

                Function1 pairMapper = new PairWithBankFunction(result);
                Single pairedObservable = mappedEks.map(o -> invokePairWithBank(pairMapper, o));

                Function1 errorHandler = new BankErrorHandler(BankBicPresenter.this);

                // doOnError runs BankErrorHandler for its side effects and lets the error pass on
                // to onErrorReturn in lookupBank, which produces the UiError that is shown.
                res = pairedObservable.doOnError(o -> invokeErrorHandler(errorHandler, o));
            } else {
                // Outside treasury mode no request is made; the bank is paired with an empty
                // account list.
                res = Single.just(TuplesKt.to(result, CollectionsKt.emptyList()));
            }
            return res;
        }

        private Pair invokePairWithBank(Function1 function1, Object p0) {
            return (Pair) function1.invoke(p0);
        }

        private void invokeErrorHandler(Function1 function1, Object p0) {
            function1.invoke(p0);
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
