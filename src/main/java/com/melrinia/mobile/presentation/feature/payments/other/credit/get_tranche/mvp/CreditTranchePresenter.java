/*
 * Drives a credit-tranche request form: on attach it loads the credit line, the form's field
 * metadata and any payment orders already linked to a saved document, fills the view from them,
 * and separately asks whether signing is permitted. Account input feeds two paths: a bank lookup
 * wired by bindAccountSearch and, for 20-character numbers, a payment-order load that shares
 * paymentSelection with onPaymentsChosen. Submitting runs runWithCreditLine, which may first ask
 * the user to confirm an amount difference, and then submitTranche, which validates on the server
 * and stores the returned document content in params. onSignKeyParam and fetchTranches send that
 * stored params, so they carry current data only after a submit has received an answer. Every
 * subscription's disposable is handed to addDisposable, and every result reaches the view through
 * an ioToMain variant.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import app.data.api.ChatRepository;
import com.melrinia.mobile.R;
import tranche.SelectedCreditTranchePaymentsInfo;
import app.product.InstallmentProduct;
import app.product.ProductItem;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import mivotor.CurrencyConversionView;
import app.account.ClientInfo;
import entity.CreditTrancheFormData;
import app.documents.access.DocumentAction;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.rxkotlin.Singles;
import app.signkey.param.SignKeyType;
import errormapping.ErrorMappingKt;
import app.account.types.AccountType;
import app.account.types.PeriodUnit;
import io.reactivex.schedulers.Schedulers;
import app.document.status.DocumentStatus;
import app.document.status.OperationMode;
import app.document.status.DocumentStatus;
import app.document.status.ValidationResult;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import app.util.ErrorMessageFormatter;
import app.util.MapUtils;
import app.util.StringUtils;
import io.reactivex.disposables.Disposable;
import document.DocFieldMeta;
import document.FieldFormat;
import app.rx.ext.FlowableNotificationsKt;
import app.rx.ext.SingleSchedulersKt;
import app.ui.format.CurrencyUtils;
import kotlin.Pair;
import qk0.Result;
import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.Unit;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.tuple.Quadruple;
import app.thesaurus.ThesaurusRussianSwiftModel;
import app.util.TextCleaner;
import app.signkey.param.SignKeyParam;

/**
 * Keeps state between asynchronous loads and later user actions: creditLine, account,
 * paymentSelection, params, numDoc, rubleCredit and both scales are written by subscription
 * callbacks and read by handlers that run afterwards, so the order in which those callbacks have
 * run decides what a submit or sign sends.
 */
public final class CreditTranchePresenter extends BasePresenter<CurrencyConversionView, ChatRepository> {
    private final Long editId;
    /**
     * Id of a saved credit_tranche document. Besides choosing the load path, it is sent as the
     * existing document id to searchMessages in loadPaymentsByAccount, to sendPayload and to
     * createRecord, but only in EDIT mode; in any other mode those calls receive null instead.
     */
    private final String sourceId;
    private final Context context;
    /**
     * EDIT mode makes the presenter keep the loaded document's NUM_DOC and send sourceId with
     * payment searches and saves.
     */
    private final OperationMode mode;
    /**
     * Set to credit_tranche in the constructor; the same key names the document for the SIGN
     * permission check, field metadata, validation, saving, record creation and the id handed to
     * showFieldError.
     */
    private final String trancheKey;
    /**
     * Last account number seen, from onAccountChanged or from a loaded document's ACCOUNT field.
     * onAccountChanged returns early when given this same value, and onSubmitClicked passes it to
     * the view even when it holds fewer than 20 characters.
     */
    private String account;
    /**
     * Document content from the last validation answer in submitTranche, with NUM_DOC added when
     * one is kept. It stays an empty map until that answer arrives; buildDefaultParams,
     * onSignKeyParam and fetchTranches all read it.
     */
    private Map<String, ? extends Object> params;
    /**
     * Set only when the load yields an InstallmentProduct. While it is null, onSubmitClicked and
     * runWithCreditLine return at once and loadPaymentsByAccount stops right after clearing the
     * selection.
     */
    private InstallmentProduct creditLine;
    /**
     * Chosen payment order ids and their total as text, always replaced as a whole through copy.
     * The ids go to queryItems on submit and to showRateHistory; the total is compared with the
     * form amount by isAccountMismatch before a submit step runs.
     */
    private SelectedCreditTranchePaymentsInfo paymentSelection;
    /**
     * The payment orders' load under way: a newer account's load or the user's own pick ends it, so
     * that its late answer does not replace the payment orders chosen since.
     */
    private Disposable paymentsLoading;
    /**
     * Decimal places for the amount and the rate passed to queryItems. They start at 2 and 4 and
     * are replaced by updateViewFromParams when the AMOUNT or INTEREST_RATE metadata carries
     * restrictions.
     */
    private int principalScale;
    private int rateScale;
    /**
     * Document number kept only in EDIT mode; when non-empty, submitTranche writes it into params
     * as NUM_DOC after each validation answer.
     */
    private String numDoc;
    /**
     * True only when isSyncing() reports true and the credit line currency equals RUB. It enables
     * signing in the view, preselects the product account, fills the bank BIC for a new tranche
     * and makes updateViewFromParams pass the ACCOUNT metadata.
     */
    private boolean rubleCredit;
    public static final Companion Companion = new Companion(null);
    public static final int PAGE_SIZE = 8;

    /**
     * Only stores arguments and starting values; no request is made until attachView.
     */
    public CreditTranchePresenter(ChatRepository chatRepository, Long editId, String sourceId, Context context, OperationMode operationMode) {
        super(chatRepository);
        this.editId = editId;
        this.sourceId = sourceId;
        this.context = context;
        this.mode = operationMode;
        this.trancheKey = "credit_tranche";
        this.account = StringUtils.empty(StringCompanionObject.INSTANCE);
        this.params = MapsKt.emptyMap();
        this.principalScale = 2;
        this.rateScale = 4;
        // Starting selection; every later change in this class replaces it with the result of copy
        // rather than changing it in place.
        this.paymentSelection = new SelectedCreditTranchePaymentsInfo(null, null, 3, null);
    }

    @Override
    public void attachView(CurrencyConversionView currencyConversionView) {
        Intrinsics.checkNotNullParameter(currencyConversionView, "view");
        // The view goes to the base class before the two requests below start, and every attach
        // starts both requests again.
        super.attachView(currencyConversionView);
        subscribeTranches();
        subscribeSignKey();
    }

    private final void subscribeTranches() {
        // Account list handed to the editId and sourceId loaders; the branch with neither id never
        // subscribes to it.
        Single accountsSource = getInteractor().getSettings();
        Function1 accountsMapper = AccountsToItemsMapper.instance;
        Single accounts = accountsSource.map(item -> (List) accountsMapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(accounts, "map(...)");
        Singles singles = Singles.INSTANCE;
        ChatRepository interactor = getInteractor();
        DocumentAction saveAction = DocumentAction.SAVE;
        // Two SAVE permissions and isConnected are each subscribed on the io scheduler and zipped
        // into a Triple in this order, which the loaders unpack as first, second and third; a
        // failure of any one fails the load in the branches that use them.
        Single<Boolean> repaymentRight = interactor.checkPermission("credit_advanced_repayment", saveAction);
        Single<Boolean> trancheRight = getInteractor().checkPermission("credit_tranche", saveAction);
        Single<Boolean> extendedMode = getInteractor().isConnected();
        Single<Boolean> repaymentRightIo = repaymentRight.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(repaymentRightIo, "subscribeOn(...)");
        Single<Boolean> trancheRightIo = trancheRight.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(trancheRightIo, "subscribeOn(...)");
        Single<Boolean> extendedModeIo = extendedMode.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(extendedModeIo, "subscribeOn(...)");
        Single flags = singles.zip(repaymentRightIo, trancheRightIo, extendedModeIo);
        String docId = this.sourceId;
        Single creditLineSource;
        // There are three sources. Without a sourceId but with an editId, the credit line is
        // loaded by editId. With neither id, MissingCreditLineCallable.instance is used. With a sourceId,
        // the saved credit_tranche document is loaded and editId is not consulted.
        if (docId == null && this.editId != null) {
            // Loads the credit line by editId, maps it to a list, zips that list with the accounts
            // through TrancheZipper, which also receives the three flags and this presenter, and
            // maps the zipped value to the Pair of product and document that the metadata step
            // expects.
            final class CreditLineLoader extends Lambda implements Function1 {
                CreditLineLoader() {
                    super(1);
                }

                public final SingleSource<? extends Pair> invoke(Triple<Boolean, Boolean, Boolean> settings) {
                    Intrinsics.checkNotNullParameter(settings, "<name for destructuring parameter 0>");
                    boolean first = settings.component1().booleanValue();
                    boolean second = settings.component2().booleanValue();
                    boolean third = settings.component3().booleanValue();
                    Single creditLineById = CreditTranchePresenter.access$getInteractor(CreditTranchePresenter.this)
                            .getConversation(CreditTranchePresenter.access$getEditId(CreditTranchePresenter.this));
                    Function1 listMapper = CreditListWrapper.instance;
                    Single creditLines = creditLineById.map(item -> (List) listMapper.invoke(item));
                    Intrinsics.checkNotNullExpressionValue(creditLines, "map(...)");
                    Single<List<ClientInfo.Account.StatementAccount>> accountList = accounts;
                    CreditTranchePresenter presenter = CreditTranchePresenter.this;
                    Single zipped = creditLines.zipWith(accountList,
                            new TrancheZipper<>(first, second, third, presenter));
                    Intrinsics.checkExpressionValueIsNotNull(zipped, "zipWith(other, BiFunctio\u2026-> zipper.invoke(t, u) })");
                    Function1 pairMapper = CreditToPairMapper.instance;
                    return zipped.map(item -> (Pair) pairMapper.invoke(item));
                }

                @Override
                public Object invoke(Object value) {
                    return invoke((Triple) value);
                }
            }
            Function1 creditLineLoader = new CreditLineLoader();
            creditLineSource = flags.flatMap(item -> (SingleSource) creditLineLoader.invoke(item));
        } else if (docId == null) {
            // No flags, accounts or credit line request is made on this path; the chain starts
            // from the value MissingCreditLineCallable.instance returns.
            creditLineSource = Single.fromCallable(MissingCreditLineCallable.instance);
        } else {
            // Loads the saved document by sourceId under the credit_tranche type and flat-maps it
            // through the package-level DocumentTrancheLoader, which gets the accounts and the
            // three flags. That class is named by its full name because this local class of the
            // same simple name would otherwise shadow it inside this block.
            final class DocumentTrancheLoader extends Lambda implements Function1 {
                DocumentTrancheLoader() {
                    super(1);
                }

                public final SingleSource<? extends Pair<ProductItem, app.document.status.ClientInfo>> invoke(Triple<Boolean, Boolean, Boolean> settings) {
                    Intrinsics.checkNotNullParameter(settings, "<name for destructuring parameter 0>");
                    boolean first = settings.component1().booleanValue();
                    boolean second = settings.component2().booleanValue();
                    boolean third = settings.component3().booleanValue();
                    Single document = CreditTranchePresenter.access$getInteractor(CreditTranchePresenter.this)
                            .getProfile(CreditTranchePresenter.access$getSourceId(CreditTranchePresenter.this), "credit_tranche");
                    Function1 documentMapper = new com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp.DocumentTrancheLoader(CreditTranchePresenter.this, accounts, first,
                            second, third);
                    return document.flatMap(item -> (SingleSource) documentMapper.invoke(item));
                }

                @Override
                public Object invoke(Object value) {
                    return invoke((Triple) value);
                }
            }
            Function1 documentLoader = new DocumentTrancheLoader();
            creditLineSource = flags.flatMap(item -> (SingleSource) documentLoader.invoke(item));
        }
        Intrinsics.checkNotNull(creditLineSource);
        // Runs on every path, with or without a document: it fetches the field metadata for
        // trancheKey and lets MetaCombiner join it to the product and document as a Triple.
        final class PairWithDocumentMapper extends Lambda implements Function1 {
            PairWithDocumentMapper() {
                super(1);
            }

            public final SingleSource<? extends Triple<ProductItem, app.document.status.ClientInfo, Map<String, DocFieldMeta>>> invoke(Pair<? extends ProductItem, app.document.status.ClientInfo> pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                ProductItem product = pair.component1();
                app.document.status.ClientInfo document = pair.component2();
                Single fieldsMeta = CreditTranchePresenter.access$getInteractor(CreditTranchePresenter.this)
                        .getAttachments(CreditTranchePresenter.access$getTrancheKey(CreditTranchePresenter.this));
                Function1 metaCombiner = new MetaCombiner(product, document);
                return fieldsMeta.map(item -> (Triple) metaCombiner.invoke(item));
            }

            @Override
            public Object invoke(Object value) {
                return invoke((Pair) value);
            }
        }
        Function1 pairWithDocumentMapper = new PairWithDocumentMapper();
        Single withMeta = creditLineSource.flatMap(item -> (SingleSource) pairWithDocumentMapper.invoke(item));
        // Restores payment orders linked to a saved document: ids come from its PAYMENTS JSON,
        // orders are searched by the document's ACCOUNT and CREDIT_LINE_ID, and PaymentOrderFilter
        // receives those ids together with the rest of the tuple to build the fourth slot.
        final class SelectionMapper extends Lambda implements Function1 {
            SelectionMapper() {
                super(1);
            }

            public final SingleSource<? extends Quadruple<ProductItem, ? extends app.document.status.ClientInfo, Map<String, DocFieldMeta>, List<Pair<String, String>>>> invoke(Triple<? extends ProductItem, app.document.status.ClientInfo, ? extends Map<String, DocFieldMeta>> triple) {
                Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
                ProductItem product = triple.component1();
                app.document.status.ClientInfo document = triple.component2();
                Map fields = triple.component3();
                ArrayList paymentIds;
                if (document != null) {
                    // parsePaymentIds throws when PAYMENTS cannot be read as a JSON array of
                    // objects, which fails the Single and ends in showLoadError.
                    paymentIds = CreditTranchePresenter.access$parsePaymentIds(CreditTranchePresenter.this, document);
                } else {
                    paymentIds = null;
                }
                Single result;
                // Without a document, or with an empty PAYMENTS array, no payments request is made
                // and the fourth slot gets CollectionsKt.emptyList().
                if (paymentIds == null || paymentIds.isEmpty()) {
                    result = Single.just(new Quadruple<>(product, document, fields, CollectionsKt.emptyList()));
                } else {
                    String creditLineIdValue = (String) document.getFields().get("CREDIT_LINE_ID");
                    // A missing CREDIT_LINE_ID or ACCOUNT is sent as an empty string rather than
                    // null.
                    String creditLineId = creditLineIdValue == null ? "" : creditLineIdValue;
                    String accountValue = (String) document.getFields().get("ACCOUNT");
                    String accountNumber = accountValue != null ? accountValue : "";
                    Single payments = CreditTranchePresenter.access$getInteractor(CreditTranchePresenter.this)
                            .searchMessages(accountNumber, creditLineId, null, false);
                    Function1 paymentsCombiner = new PaymentOrderFilter(product, document, fields, paymentIds);
                    result = payments.map(item -> (Quadruple) paymentsCombiner.invoke(item));
                }
                Intrinsics.checkNotNull(result);
                return result;
            }

            @Override
            public Object invoke(Object value) {
                return invoke((Triple) value);
            }
        }
        Function1 selectionMapper = new SelectionMapper();
        Single selection = withMeta.flatMap(item -> (SingleSource) selectionMapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(selection, "flatMap(...)");
        // Everything above is delivered through ioToMain before any of the view calls below run.
        Single selectionOnMain = SingleSchedulersKt.ioToMain(selection);
        // Shows progress when the subscription starts; the doFinally below hides it after success,
        // after error and after disposal alike.
        final class LoadingStarter extends Lambda implements Function1 {
            LoadingStarter() {
                super(1);
            }

            public final void a(Disposable disposable) {
                CurrencyConversionView view = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                if (view != null) {
                    view.showProgress(true);
                }
            }

            @Override
            public Object invoke(Object value) {
                a((Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 loadingStarter = new LoadingStarter();
        CreditTranchePresenter thisPresenter = this;
        Single withProgress = selectionOnMain.doOnSubscribe(item -> loadingStarter.invoke(item)).doFinally(() -> {
            CurrencyConversionView view = thisPresenter.getView();
            if (view != null) {
                view.showProgress(false);
            }
        });
        // Consumes the loaded tuple and fills the form. Order matters: creditLine is stored first
        // because the RUB check reads it, and rubleCredit must be set before updateViewFromParams
        // and updateFieldVisibility, which both read it.
        final class SelectionAcceptor extends Lambda implements Function1 {
            SelectionAcceptor() {
                super(1);
            }

            public final void a(Quadruple<ProductItem, ? extends app.document.status.ClientInfo, Map<String, DocFieldMeta>, List<Pair<String, String>>> quadruple) {
                ProductItem product = quadruple.component1();
                app.document.status.ClientInfo document = quadruple.component2();
                Map<String, DocFieldMeta> fields = quadruple.component3();
                List<Pair<String, String>> payments = quadruple.component4();
                CreditTranchePresenter presenter = CreditTranchePresenter.this;
                boolean isInstallment = product instanceof InstallmentProduct;
                Unit filled = null;
                InstallmentProduct installmentProduct;
                if (isInstallment) {
                    installmentProduct = (InstallmentProduct) product;
                } else {
                    installmentProduct = null;
                }
                // A product that is not an InstallmentProduct counts as a failed load: creditLine
                // keeps its earlier value, null on a first load, so the submit actions keep
                // returning early.
                if (installmentProduct == null) {
                    CurrencyConversionView view = CreditTranchePresenter.access$getView(presenter);
                    if (view != null) {
                        view.showLoadError();
                    }
                    return;
                }
                CreditTranchePresenter.access$setCreditLine(presenter, installmentProduct);
                // Ruble mode needs both isSyncing() and RUB currency; a RUB credit line with
                // isSyncing() false still gives false.
                boolean accountChoice = CreditTranchePresenter.access$getInteractor(CreditTranchePresenter.this).isSyncing();
                boolean ruble;
                if (accountChoice) {
                    InstallmentProduct current = CreditTranchePresenter.access$getCreditLine(CreditTranchePresenter.this);
                    ruble = Intrinsics.areEqual(current != null ? current.getCurrency() : null, "RUB");
                } else {
                    ruble = false;
                }
                CreditTranchePresenter.access$setRubleCredit(CreditTranchePresenter.this, ruble);
                Intrinsics.checkNotNull(fields);
                CreditTranchePresenter.access$updateViewFromParams(CreditTranchePresenter.this, fields);
                CreditTranchePresenter.access$updateFieldVisibility(CreditTranchePresenter.this);
                // NUM_DOC is kept only in EDIT mode; in other modes numDoc stays null even when
                // the document carries one.
                if (CreditTranchePresenter.access$getMode(CreditTranchePresenter.this) == OperationMode.EDIT) {
                    Map<String, String> documentFields;
                    String documentNumber;
                    if (document != null && (documentFields = document.getFields()) != null) {
                        documentNumber = documentFields.get("NUM_DOC");
                    } else {
                        documentNumber = null;
                    }
                    CreditTranchePresenter.access$setNumDoc(CreditTranchePresenter.this, documentNumber);
                }
                if (document != null) {
                    // Storing the document's account here means a later onAccountChanged with that
                    // same number returns early, so the payment orders restored below are not
                    // cleared by loadPaymentsByAccount.
                    CreditTranchePresenter.access$fillAccountFields(CreditTranchePresenter.this, document);
                }
                CurrencyConversionView view = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                if (view != null) {
                    // The view's sign control follows rubleCredit here, while subscribeSignKey
                    // separately reports the SIGN permission through setSignAvailable.
                    view.setSignEnabled(CreditTranchePresenter.access$getRubleCredit(CreditTranchePresenter.this));
                }
                PeriodUnit.Companion periodCompanion = PeriodUnit.Companion;
                Map<String, String> termFields;
                String termUnit;
                if (document != null && (termFields = document.getFields()) != null) {
                    termUnit = termFields.get("TERM_UNIT");
                } else {
                    termUnit = null;
                }
                // A missing TERM_UNIT reaches fromCode as an empty string.
                PeriodUnit periodUnit = periodCompanion.fromCode(termUnit == null ? "" : termUnit);
                CurrencyConversionView termView = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                if (termView != null) {
                    termView.setRateDateState(installmentProduct.hasReturnDate(), installmentProduct.getReturnDate(), periodUnit);
                }
                Map<String, String> accountFields;
                String accountNumber;
                // Account to preselect: the document's ACCOUNT comes first; without it, ruble
                // credit uses the product account if non-empty; otherwise null. A new RUB tranche
                // whose product account is empty thus gets null.
                if (document == null || (accountFields = document.getFields()) == null || (accountNumber = accountFields.get("ACCOUNT")) == null) {
                    if (CreditTranchePresenter.access$getRubleCredit(CreditTranchePresenter.this) && product.getAccount().length() > 0) {
                        accountNumber = product.getAccount();
                    } else {
                        accountNumber = null;
                    }
                }
                CurrencyConversionView accountView = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                if (accountView != null) {
                    // For ruble credit the account id is withheld and the second-to-last flag is
                    // false; for other credit the id is passed and both trailing flags invert.
                    accountView.showPaymentPreview(product.getCurrency(), accountNumber,
                            CreditTranchePresenter.access$getRubleCredit(CreditTranchePresenter.this) ? null : product.getAccountId(),
                            AccountType.creditTypes(), !CreditTranchePresenter.access$getRubleCredit(CreditTranchePresenter.this),
                            CreditTranchePresenter.access$getRubleCredit(CreditTranchePresenter.this));
                }
                CurrencyConversionView limitView = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                if (limitView != null) {
                    limitView.setAmount(installmentProduct.getLimit());
                }
                if (document != null) {
                    CreditTranchePresenter.access$fillPaymentFields(CreditTranchePresenter.this, document);
                    filled = Unit.INSTANCE;
                }
                // filled stays null only without a document; then, for ruble credit with a
                // non-empty bank BIC, just the BIC is put in the view with an empty bank name and
                // account.
                if (filled == null) {
                    CreditTranchePresenter current = CreditTranchePresenter.this;
                    if (CreditTranchePresenter.access$getRubleCredit(current)) {
                        if (installmentProduct.getBankBic().length() > 0) {
                            CurrencyConversionView bankView = CreditTranchePresenter.access$getView(current);
                            if (bankView != null) {
                                String bic = installmentProduct.getBankBic();
                                StringCompanionObject empty = StringCompanionObject.INSTANCE;
                                bankView.setRateInfo(bic, StringUtils.empty(empty), StringUtils.empty(empty));
                            }
                        }
                    }
                }
                if (!((Collection) payments).isEmpty()) {
                    Iterable<Pair<String, String>> items = payments;
                    // Restored orders are summed as BigDecimal from their text amounts: 100.50 and
                    // 20 give 120.50. A non-numeric amount makes the BigDecimal constructor throw.
                    BigDecimal total = BigDecimal.valueOf(0L);
                    Intrinsics.checkNotNullExpressionValue(total, "valueOf(...)");
                    for (Pair<String, String> payment : items) {
                        String amount = payment.getSecond();
                        total = total.add(new BigDecimal(amount));
                        Intrinsics.checkNotNullExpressionValue(total, "add(...)");
                    }
                    String totalText = total.toString();
                    Intrinsics.checkNotNullExpressionValue(totalText, "toString(...)");
                    // Ids keep the order of the restored list; the new selection replaces the
                    // current one and its summary is shown through buildPaymentsSummary.
                    Collection<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (Pair<String, String> payment : items) {
                        ids.add((String) payment.getFirst());
                    }
                    ArrayList<String> idList = new ArrayList<>(ids);
                    CreditTranchePresenter current = CreditTranchePresenter.this;
                    CreditTranchePresenter.access$setPaymentSelection(current,
                            CreditTranchePresenter.access$getPaymentSelection(current).copy(idList, totalText));
                    CurrencyConversionView summaryView = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                    if (summaryView != null) {
                        CreditTranchePresenter target = CreditTranchePresenter.this;
                        summaryView.setRateText(CreditTranchePresenter.access$buildPaymentsSummary(target,
                                CreditTranchePresenter.access$getPaymentSelection(target)));
                    }
                }
                // setExecuteDate is called only for products that report a return date.
                if (installmentProduct.hasReturnDate()) {
                    CurrencyConversionView dateView = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                    if (dateView != null) {
                        dateView.setExecuteDate(installmentProduct.getReturnDate());
                    }
                }
            }

            @Override
            public Object invoke(Object value) {
                a((Quadruple) value);
                return Unit.INSTANCE;
            }
        }
        Function1 selectionAcceptor = new SelectionAcceptor();
        Consumer onSuccess = item -> selectionAcceptor.invoke(item);
        // Any failure in the chain, whether flags, credit line, metadata, payment search or
        // PAYMENTS parsing, ends here in the same showLoadError.
        final class LoadErrorAcceptor extends Lambda implements Function1 {
            LoadErrorAcceptor() {
                super(1);
            }

            public final void a(Throwable th) {
                CurrencyConversionView view = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                if (view != null) {
                    view.showLoadError();
                }
            }

            @Override
            public Object invoke(Object value) {
                a((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 loadErrorAcceptor = new LoadErrorAcceptor();
        Disposable disposable = withProgress.subscribe(onSuccess, item -> loadErrorAcceptor.invoke(item));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Wires a text field to bank lookups by BIC; the caller supplies the observable, and this
     * presenter only subscribes and registers the disposable.
     */
    public final void bindAccountSearch(Observable<CharSequence> accountInput) {
        Intrinsics.checkNotNullParameter(accountInput, "observable");
        Function1 inputFilter = NineCharPredicate.instance;
        Observable<CharSequence> filtered = accountInput.filter(item -> (Boolean) inputFilter.invoke(item));
        Function1 inputMapper = CharSequenceToString.instance;
        // Input passes NineCharPredicate.instance and is mapped to a string. It then goes through
        // a 400 ms timed step and D() before any lookup starts.
        Observable distinct = filtered.map(item -> (String) inputMapper.invoke(item)).debounce(400L, TimeUnit.MILLISECONDS).distinctUntilChanged();
        // Looks the text up through getMedia; switchMapSingle below drops a lookup still pending
        // once newer text arrives, so only the latest answer reaches the view.
        final class AccountSearchMapper extends Lambda implements Function1 {
            AccountSearchMapper() {
                super(1);
            }

            public final SingleSource<? extends Result<ThesaurusRussianSwiftModel>> invoke(String str) {
                Intrinsics.checkNotNullParameter(str, "it");
                return CreditTranchePresenter.access$getInteractor(CreditTranchePresenter.this).getMedia(str);
            }

            @Override
            public Object invoke(Object value) {
                return invoke((String) value);
            }
        }
        Function1 searchMapper = new AccountSearchMapper();
        Observable searched = distinct.switchMapSingle(item -> (SingleSource) searchMapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(searched, "switchMapSingle(...)");
        Observable searchedOnMain = FlowableNotificationsKt.ioToMain(searched);
        final class SearchResultHandler extends Lambda implements Function1 {
            SearchResultHandler() {
                super(1);
            }

            /**
             * The first branch, given a non-null model, writes its BIC, bank name and getBillCor
             * value into the view; the second turns the throwable into a field error on
             * RCPT_BANK_BIC, built by ErrorMessageFormatter.wrap with the bik_error_invalid_bik
             * text. A result taking neither branch changes nothing.
             */
            public final void a(Result<? extends ThesaurusRussianSwiftModel> result) {
                Intrinsics.checkNotNull(result);
                if (Result.g(result.i())) {
                    Object value = result.i();
                    ThesaurusRussianSwiftModel bank = (ThesaurusRussianSwiftModel) (Result.f(value) ? null : value);
                    if (bank != null) {
                        CurrencyConversionView view = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                        if (view != null) {
                            view.setRateInfo(bank.getBic(), bank.getBankName(), bank.getBillCor());
                        }
                    }
                } else if (Result.f(result.i())) {
                    Result.d(result.i());
                    Throwable exceptionOrNull = Result.d(result.i());
                    if (exceptionOrNull != null) {
                        CreditTranchePresenter presenter = CreditTranchePresenter.this;
                        CurrencyConversionView view = CreditTranchePresenter.access$getView(presenter);
                        if (view != null) {
                            String string = CreditTranchePresenter.access$getContext(presenter).getString(R.string.bik_error_invalid_bik);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            view.setFieldErrors(MapsKt.mapOf(TuplesKt.to("RCPT_BANK_BIC", ErrorMessageFormatter.wrap(exceptionOrNull, string).getMessage())));
                        }
                    }
                }
            }

            @Override
            public Object invoke(Object value) {
                a((Result) value);
                return Unit.INSTANCE;
            }
        }
        Function1 searchResultHandler = new SearchResultHandler();
        Disposable disposable = searchedOnMain.subscribe(item -> searchResultHandler.invoke(item));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Asks whether the credit_tranche document may be signed and passes the answer to
     * setSignAvailable.
     */
    private final void subscribeSignKey() {
        Single signRight = SingleSchedulersKt.ioToMain(getInteractor().checkPermission(this.trancheKey, DocumentAction.SIGN));
        final class SignEnabledHandler extends Lambda implements Function1 {
            SignEnabledHandler() {
                super(1);
            }

            public final void a(Boolean canSign) {
                CurrencyConversionView view = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                if (view != null) {
                    Intrinsics.checkNotNull(canSign);
                    view.setSignAvailable(canSign);
                }
            }

            @Override
            public Object invoke(Object value) {
                a((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        Function1 signEnabledHandler = new SignEnabledHandler();
        Consumer onSuccess = item -> signEnabledHandler.invoke(item);
        final class IgnoreSignError extends Lambda implements Function1 {
            IgnoreSignError() {
                super(1);
            }

            /**
             * A failed permission check is ignored, so setSignAvailable is simply not called.
             */
            public final void a(Throwable th) {
            }

            @Override
            public Object invoke(Object value) {
                a((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 ignoreSignError = new IgnoreSignError();
        Disposable disposable = signRight.subscribe(onSuccess, item -> ignoreSignError.invoke(item));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Reacts to each account edit. The value is stored even when incomplete, but the payment load
     * and the getStatus bank lookup start only at exactly 20 characters: 19 characters are just
     * recorded, and the 20th starts both. Repeating the stored value does nothing, which keeps a
     * restored selection intact.
     */
    public final void onAccountChanged(String str) {
        Intrinsics.checkNotNullParameter(str, "account");
        if (Intrinsics.areEqual(str, this.account)) {
            return;
        }
        this.account = str;
        if (str.length() != 20) {
            return;
        }
        loadPaymentsByAccount(str);
        Single accountInfo = SingleSchedulersKt.ioToMain(getInteractor().getStatus(str));
        final class AccountLookupHandler extends Lambda implements Function1 {
            AccountLookupHandler() {
                super(1);
            }

            public final void a(ClientInfo.Account info) {
                CurrencyConversionView view = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                if (view != null) {
                    view.setRateInfo(info.getBic(), info.getBankName(), info.getCorrAccount());
                }
            }

            @Override
            public Object invoke(Object value) {
                a((ClientInfo.Account) value);
                return Unit.INSTANCE;
            }
        }
        Function1 accountLookupHandler = new AccountLookupHandler();
        Consumer onSuccess = item -> accountLookupHandler.invoke(item);
        final class IgnoreAccountError extends Lambda implements Function1 {
            IgnoreAccountError() {
                super(1);
            }

            /**
             * A failed bank lookup leaves the bank fields as they were.
             */
            public final void a(Throwable th) {
            }

            @Override
            public Object invoke(Object value) {
                a((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 ignoreAccountError = new IgnoreAccountError();
        Disposable disposable = accountInfo.subscribe(onSuccess, item -> ignoreAccountError.invoke(item));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Opens the payment order choice for the current account and the credit line id, passing the
     * ids already selected; without a loaded credit line it does nothing.
     */
    public final void onSubmitClicked() {
        InstallmentProduct installmentProduct = this.creditLine;
        if (installmentProduct == null) {
            return;
        }
        CurrencyConversionView view = getView();
        if (view != null) {
            view.showRateHistory(this.account, installmentProduct.getId(), this.paymentSelection.getPaymentIds(), true);
        }
    }

    private final void loadPaymentsByAccount(String str) {
        // The previous account's load still under way is ended, and the selection and its summary
        // are cleared first. A new account thus never keeps payments chosen for the previous one,
        // even when no credit line is loaded yet and the method returns below.
        if (this.paymentsLoading != null) {
            this.paymentsLoading.dispose();
        }
        this.paymentSelection = this.paymentSelection.copy(new ArrayList<>(), StringUtils.empty(StringCompanionObject.INSTANCE));
        CurrencyConversionView view = getView();
        if (view != null) {
            view.setRateText(buildPaymentsSummary(this.paymentSelection));
        }
        InstallmentProduct installmentProduct = this.creditLine;
        if (installmentProduct == null) {
            return;
        }
        // Orders are searched by account and by the credit line id as text, with sourceId only in
        // EDIT mode; errors pass through ApiErrorMapper before LoadErrorHandler sees them.
        Single mapped = ErrorMappingKt.mapError(getInteractor().searchMessages(str, String.valueOf(installmentProduct.getId()), this.mode == OperationMode.EDIT ? this.sourceId : null, true), ApiErrorMapper.instance);
        Single payments = SingleSchedulersKt.ioToMain(mapped);
        final class PaymentsSummaryHandler extends Lambda implements Function1 {
            PaymentsSummaryHandler() {
                super(1);
            }

            /**
             * Always shows a summary of every order found; the orders become the selection only
             * when the list is non-empty, isLoggedIn() is true and the credit line currency is
             * RUB. Two orders of 1000 and 250.5 give a summary for 2 orders totalling 1250.5 and,
             * under those conditions, a selection of both ids with total 1250.5.
             */
            public final void a(List<Pair<String, String>> list) {
                Intrinsics.checkNotNull(list);
                Iterable<Pair<String, String>> items = list;
                BigDecimal total = BigDecimal.valueOf(0L);
                Intrinsics.checkNotNullExpressionValue(total, "valueOf(...)");
                for (Pair<String, String> pair : items) {
                    String amount = pair.component2();
                    total = total.add(new BigDecimal(amount));
                    Intrinsics.checkNotNullExpressionValue(total, "add(...)");
                }
                String totalText = total.toString();
                Intrinsics.checkNotNullExpressionValue(totalText, "toString(...)");
                Spannable summary = CreditTranchePresenter.access$buildSpannableSummary(CreditTranchePresenter.this, str, list.size(), totalText);
                boolean choiceEnabled = CreditTranchePresenter.access$getInteractor(CreditTranchePresenter.this).isLoggedIn();
                boolean showChoice = false;
                boolean ruble;
                if (choiceEnabled) {
                    InstallmentProduct current = CreditTranchePresenter.access$getCreditLine(CreditTranchePresenter.this);
                    ruble = Intrinsics.areEqual(current != null ? current.getCurrency() : null, "RUB");
                } else {
                    ruble = false;
                }
                CurrencyConversionView infoView = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                if (infoView != null) {
                    infoView.setInfoText(summary);
                }
                if (!((Collection) list).isEmpty() && ruble) {
                    showChoice = true;
                }
                CurrencyConversionView choiceView = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                if (choiceView != null) {
                    // Submit is enabled exactly when the orders were taken as the selection and
                    // disabled otherwise, an empty list included.
                    choiceView.setSubmitEnabled(showChoice);
                }
                if (showChoice) {
                    Iterable<Pair<String, String>> chosen = list;
                    Collection<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chosen, 10));
                    for (Pair<String, String> pair : chosen) {
                        ids.add((String) pair.component1());
                    }
                    ArrayList<String> idList = new ArrayList<>(ids);
                    CreditTranchePresenter presenter = CreditTranchePresenter.this;
                    CreditTranchePresenter.access$setPaymentSelection(presenter,
                            CreditTranchePresenter.access$getPaymentSelection(presenter).copy(idList, totalText));
                    CurrencyConversionView summaryView = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                    if (summaryView != null) {
                        CreditTranchePresenter target = CreditTranchePresenter.this;
                        summaryView.setRateText(CreditTranchePresenter.access$buildPaymentsSummary(target,
                                CreditTranchePresenter.access$getPaymentSelection(target)));
                    }
                }
            }

            @Override
            public Object invoke(Object value) {
                a((List) value);
                return Unit.INSTANCE;
            }
        }
        Function1 paymentsSummaryHandler = new PaymentsSummaryHandler();
        Consumer onSuccess = item -> paymentsSummaryHandler.invoke(item);
        final class LoadErrorHandler extends Lambda implements Function1 {
            LoadErrorHandler() {
                super(1);
            }

            /**
             * Hides progress and shows the mapped error built with error_action_title; the
             * selection stays as cleared at the start of the load.
             */
            public final void a(Throwable th) {
                CurrencyConversionView progressView = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                if (progressView != null) {
                    progressView.showProgress(false);
                }
                CurrencyConversionView errorView = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                if (errorView != null) {
                    Intrinsics.checkNotNull(th);
                    errorView.showError(ErrorMessageFormatter.getMessage(th, R.string.error_action_title));
                }
            }

            @Override
            public Object invoke(Object value) {
                a((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 loadErrorHandler = new LoadErrorHandler();
        Disposable disposable = payments.subscribe(onSuccess, item -> loadErrorHandler.invoke(item));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // Stored after subscribe returns so that the next account change or onPaymentsChosen can
        // dispose this load.
        this.paymentsLoading = disposable;
        addDisposable(disposable);
    }

    /**
     * Takes the user's own choice of orders and total after turning submit off and ending any
     * payment load still under way.
     */
    public final void onPaymentsChosen(ArrayList<String> ids, String amount) {
        Intrinsics.checkNotNullParameter(ids, "paymentsId");
        Intrinsics.checkNotNullParameter(amount, "allAmount");
        CurrencyConversionView view = getView();
        if (view != null) {
            view.setSubmitEnabled(false);
        }
        if (this.paymentsLoading != null) {
            this.paymentsLoading.dispose();
        }
        // The amount is stored as given; it is not recomputed from the ids.
        this.paymentSelection = this.paymentSelection.copy(ids, amount);
        CurrencyConversionView view2 = getView();
        if (view2 != null) {
            view2.setRateText(buildPaymentsSummary(this.paymentSelection));
        }
    }

    /**
     * Saves and signs the document built from params, the content kept by the last submitTranche
     * answer, with the sign key's id, external id, password, storage type value and type value. In
     * EDIT mode sourceId is sent in place of null; errors pass through ErrorTranslator.
     */
    public final void onSignKeyParam(SignKeyParam signKey) {
        Intrinsics.checkNotNullParameter(signKey, "signKeyParam");
        Single saving = ErrorMappingKt.mapError(SingleSchedulersKt.ioToMain(getInteractor().sendPayload(this.mode == OperationMode.EDIT ? this.sourceId : null, this.trancheKey, this.params, signKey.getId(), signKey.getExternalId(), signKey.getPassword(), signKey.getStorageType().getValue(), signKey.getType().getValue())),
                ErrorTranslator.instance);
        final class SignKeyResultHandler extends Lambda implements Function1 {
            SignKeyResultHandler() {
                super(1);
            }

            public final void a(Pair<? extends DocumentStatus, String> result) {
                // For a non-TOKEN key that isEnabled reports on, the view continues with
                // setAccountSelection and the returned id; otherwise the id goes straight to
                // onDocIdReceived.
                if (CreditTranchePresenter.access$canSignPayment(CreditTranchePresenter.this, signKey)) {
                    CurrencyConversionView view = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                    if (view != null) {
                        view.setAccountSelection(signKey, result.getSecond());
                    }
                } else {
                    CreditTranchePresenter.this.onDocIdReceived(result.getSecond());
                }
            }

            @Override
            public Object invoke(Object value) {
                a((Pair) value);
                return Unit.INSTANCE;
            }
        }
        Function1 signKeyResultHandler = new SignKeyResultHandler();
        Consumer onSuccess = item -> signKeyResultHandler.invoke(item);
        final class SignErrorHandler extends Lambda implements Function1 {
            SignErrorHandler() {
                super(1);
            }

            public final void a(Throwable th) {
                CurrencyConversionView view = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                if (view != null) {
                    Intrinsics.checkNotNull(th);
                    view.showError(ErrorMessageFormatter.getMessage(th, R.string.create_tranche_error));
                }
            }

            @Override
            public Object invoke(Object value) {
                a((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 signErrorHandler = new SignErrorHandler();
        Disposable disposable = saving.subscribe(onSuccess, item -> signErrorHandler.invoke(item));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Hands a saved document's id to the view through showFieldError keyed by trancheKey;
     * fetchTranches's success path makes the same call after its message.
     */
    public final void onDocIdReceived(String str) {
        Intrinsics.checkNotNullParameter(str, "docId");
        CurrencyConversionView view = getView();
        if (view != null) {
            view.showFieldError(this.trancheKey, str);
        }
    }

    /**
     * Copies the recipient bank details of a loaded document into the view, missing values as
     * empty strings. The account is replaced only when the document has ACCOUNT, so an absent
     * field keeps the earlier value.
     */
    private final void fillAccountFields(app.document.status.ClientInfo status) {
        String str4 = (String) status.getFields().get("ACCOUNT");
        String str5 = (String) status.getFields().get("RCPT_BANK_BIC");
        if (str5 == null) {
            str5 = "";
        }
        String str6 = (String) status.getFields().get("RCPT_BANK_NAME");
        if (str6 == null) {
            str6 = "";
        }
        String str7 = (String) status.getFields().get("RCPT_BANK_ACCOUNT");
        if (str7 == null) {
            str7 = "";
        }
        if (str4 != null) {
            this.account = str4;
        }
        CurrencyConversionView view = getView();
        if (view != null) {
            view.setRateInfo(str5, str6, str7);
        }
    }

    /**
     * TOKEN keys always give false; for any other key type, the repository's isEnabled decides for
     * that key id.
     */
    private final boolean canSignPayment(SignKeyParam signKeyParam) {
        return signKeyParam.getType() != SignKeyType.TOKEN && getInteractor().isEnabled(signKeyParam.getId());
    }

    private final boolean isAccountMismatch(String str, String str2) {
        // Compares the selected total with StringsKt.dropLast(str2, 2) of the tranche amount, after
        // TextCleaner formatting of both. An empty total, as with no payments selected, never
        // counts as a mismatch.
        if ((str.length() > 0) && (StringsKt.dropLast(str2, 2).length() > 0)) {
            TextCleaner textCleaner = TextCleaner.INSTANCE;
            if (!Intrinsics.areEqual(TextCleaner.format$default(textCleaner, str, 0, 0, 6, null), TextCleaner.format$default(textCleaner, StringsKt.dropLast(str2, 2), 0, 0, 6, null))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null and the exact empty string count as blank; whitespace such as a single space does not.
     */
    private final boolean isBlankValue(Object value) {
        if (value != null) {
            return Intrinsics.areEqual(value, "");
        }
        return true;
    }

    /**
     * Fills the payment section from a saved document. getToken() serves as the list of shown
     * fields: PURPOSE, ADDED_INFO and TERM are read only if listed, while amount, rate, both
     * dates, account and bank BIC are read regardless, missing values as empty strings. Without a
     * view nothing is read.
     */
    private final void fillPaymentFields(app.document.status.ClientInfo status) {
        String visibleFields = getInteractor().getToken();
        CurrencyConversionView view = getView();
        if (view != null) {
            String str8 = (String) status.getFields().get("AMOUNT");
            if (str8 == null) {
                str8 = "";
            }
            String purpose = getFieldOrEmpty(visibleFields, status, "PURPOSE");
            String info = getFieldOrEmpty(visibleFields, status, "ADDED_INFO");
            String str6 = (String) status.getFields().get("INTEREST_RATE");
            if (str6 == null) {
                str6 = "";
            }

            String str4 = (String) status.getFields().get("RECEIVE_DATE");
            if (str4 == null) {
                str4 = "";
            }
            String str5 = (String) status.getFields().get("RETURN_DATE");
            if (str5 == null) {
                str5 = "";
            }
            String term = getFieldOrEmpty(visibleFields, status, "TERM");
            String str7 = (String) status.getFields().get("ACCOUNT");
            if (str7 == null) {
                str7 = "";
            }

            String str3 = (String) status.getFields().get("RCPT_BANK_BIC");
            if (str3 == null) {
                str3 = "";
            }

            view.showPaymentSummary(str8, purpose, info, str6, str4, str5, term, str7, str3);
        }
    }

    // A hidden field yields an empty value.
    private static final String getFieldOrEmpty(String visibleFields, app.document.status.ClientInfo status, String key) {
        String value;
        if (StringUtils.containsField(visibleFields, key)) {
            value = (String) status.getFields().get(key);
            // A listed field absent from the document also gives an empty string, so callers
            // cannot tell it from a hidden one.
            if (value == null) {
                value = "";
            }
        } else {
            value = StringUtils.empty(StringCompanionObject.INSTANCE);
        }
        return value;
    }

    /**
     * Sends eight visibility flags built from the getToken() field list; the sixth also requires
     * isLoggedIn() and a RUB credit line, and the last is rubleCredit, so this must run after both
     * creditLine and rubleCredit are set.
     */
    private final void updateFieldVisibility() {
        String visibleFields = getInteractor().getToken();
        boolean rate = StringUtils.containsField(visibleFields, "INTEREST_RATE");
        boolean receiveDate = StringUtils.containsField(visibleFields, "RECEIVE_DATE");
        boolean returnDate = StringUtils.containsField(visibleFields, "RETURN_DATE");
        boolean term = StringUtils.containsField(visibleFields, "TERM");
        boolean purpose = StringUtils.containsField(visibleFields, "PURPOSE");
        boolean z = getInteractor().isLoggedIn() && Intrinsics.areEqual(this.creditLine != null ? this.creditLine.getCurrency() : null, "RUB");
        boolean addedInfo = StringUtils.containsField(visibleFields, "ADDED_INFO");
        boolean z2 = this.rubleCredit;
        CurrencyConversionView view = getView();
        if (view != null) {
            view.setFieldVisibility(rate, receiveDate, returnDate, term, purpose, z, addedInfo, z2);
        }
    }

    /**
     * Builds a map of field errors: a credit_tranche_field_required message for each of
     * INTEREST_RATE, RECEIVE_DATE and RETURN_DATE that is listed by getToken() and blank in
     * params. With only RECEIVE_DATE listed and params holding it as an empty string, the map has
     * that one key. It reads params, so submitTranche calls it after storing the new content.
     */
    private final Map<String, String> buildDefaultParams() {
        String string;
        String string2;
        String string3;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        String visibleFields = getInteractor().getToken();
        boolean rate = StringUtils.containsField(visibleFields, "INTEREST_RATE");
        boolean receiveDate = StringUtils.containsField(visibleFields, "RECEIVE_DATE");
        boolean returnDate = StringUtils.containsField(visibleFields, "RETURN_DATE");
        if (isBlankValue(this.params.get("INTEREST_RATE")) && rate) {
            string3 = this.context.getString(R.string.credit_tranche_field_required);
            linkedHashMap.put("INTEREST_RATE", string3);
        }
        if (isBlankValue(this.params.get("RECEIVE_DATE")) && receiveDate) {
            string2 = this.context.getString(R.string.credit_tranche_field_required);
            linkedHashMap.put("RECEIVE_DATE", string2);
        }
        if (isBlankValue(this.params.get("RETURN_DATE")) && returnDate) {
            string = this.context.getString(R.string.credit_tranche_field_required);
            linkedHashMap.put("RETURN_DATE", string);
        }
        return MapUtils.toReadOnly(linkedHashMap);
    }

    /**
     * Reads PAYMENTS as a JSON array of objects and collects each PAYMENT_ID through toString, so
     * a numeric 42 becomes the text 42. A missing field becomes the text null through
     * String.valueOf, which JSONArray rejects; that error, like a non-object element or a missing
     * PAYMENT_ID, is rethrown unchecked to fail the load.
     */
    private final ArrayList<String> parsePaymentIds(app.document.status.ClientInfo status) {
        try {
            JSONArray jSONArray = new JSONArray(String.valueOf(status.getFields().get("PAYMENTS")));
            ArrayList<String> arrayList = new ArrayList<>();
            int length = jSONArray.length();
            int i = 0;
            while (i < length) {
                int next = i + 1;
                Object obj = jSONArray.getJSONObject(i).get("PAYMENT_ID");
                arrayList.add(obj.toString());
                i = next;
            }
            return arrayList;
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Builds the payment-load summary: the template filled with account, order count and total,
     * styled over its own length only, then the list hint on a new line without that style.
     */
    private final Spannable buildSpannableSummary(String str, int i, String str2) {
        String string = this.context.getString(R.string.credit_tranche_payments_template, str, Integer.valueOf(i), str2);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = this.context.getString(R.string.credit_tranche_payments_list_hint);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        spannableStringBuilder.setSpan(new StyleSpan(1), 0, string.length(), 33);
        spannableStringBuilder.append((CharSequence) "\n");
        spannableStringBuilder.append((CharSequence) string2);
        return spannableStringBuilder;
    }

    /**
     * Produces two lines for a selection, its order count and then its stored total text; three
     * ids with total 500 give the count line for 3 and the amount line for 500.
     */
    private final String buildPaymentsSummary(SelectedCreditTranchePaymentsInfo selection) {
        // No ids, or an amount reported by StringsKt.isBlank, yields an empty string, which also clears
        // the summary shown in the view.
        if (selection.getPaymentIds().isEmpty() || StringsKt.isBlank(selection.getAllAmount())) {
            return StringUtils.empty(StringCompanionObject.INSTANCE);
        }
        String summary = this.context.getString(R.string.credit_tranche_selected_payments_count, Integer.valueOf(selection.getPaymentIds().size())) + "\n" + this.context.getString(R.string.credit_tranche_selected_payments_amount, selection.getAllAmount());
        Intrinsics.checkNotNull(summary);
        return summary;
    }

    /**
     * Passes field metadata to the view and takes decimal places for amount and rate. The ACCOUNT
     * metadata goes only for ruble credit; other credit gets null in that slot.
     */
    private final void updateViewFromParams(Map<String, DocFieldMeta> fields) {
        boolean ruble = this.rubleCredit;
        Date noDate = null;
        DocFieldMeta docFieldMeta = ruble ? fields.get("ACCOUNT") : null;
        DocFieldMeta docFieldMeta2 = fields.get("AMOUNT");
        DocFieldMeta docFieldMeta3 = fields.get("INTEREST_RATE");
        CurrencyConversionView view = getView();
        if (view != null) {
            DocFieldMeta bicMeta = fields.get("RCPT_BANK_BIC");
            DocFieldMeta termMeta = fields.get("TERM");
            DocFieldMeta addedInfoMeta = fields.get("ADDED_INFO");
            CurrencyUtils currencyUtils = CurrencyUtils.INSTANCE;
            InstallmentProduct current = this.creditLine;
            String symbol = currencyUtils.getSymbol(current != null ? current.getCurrency() : null);
            // When getSymbol returns null, for example with no credit line yet, the fixed fallback
            // symbol is used.
            String currencySymbol = symbol == null ? "\u20bd" : symbol;
            InstallmentProduct currentForDate = this.creditLine;
            view.setAccountsAndDate(docFieldMeta, bicMeta, docFieldMeta2, docFieldMeta3, termMeta, addedInfoMeta, currencySymbol, currentForDate != null ? currentForDate.getReturnDate() : noDate);
        }
        // Metadata without restrictions keeps the current scale, 2 for the amount and 4 for the
        // rate unless an earlier load changed them.
        if (docFieldMeta2 != null) {
            FieldFormat f = docFieldMeta2.getRestrictions();
            if (f != null) {
                this.principalScale = f.getDecimals();
            }
        }
        if (docFieldMeta3 != null) {
            FieldFormat f2 = docFieldMeta3.getRestrictions();
            if (f2 != null) {
                this.rateScale = f2.getDecimals();
            }
        }
    }

    /**
     * Saves params as a credit_tranche record, with sourceId in EDIT mode, showing progress for
     * the whole call; on success it shows success_statement and hands the new record id as text to
     * showFieldError, on failure a message built with create_tranche_error.
     */
    private final void fetchTranches() {
        Single saving = ErrorMappingKt.mapError(SingleSchedulersKt.ioToMain(getInteractor().createRecord(this.trancheKey, this.mode == OperationMode.EDIT ? this.sourceId : null, this.params)), ThrowableMapper.instance);
        final class LoadingStarter2 extends Lambda implements Function1 {
            LoadingStarter2() {
                super(1);
            }

            public final void a(Disposable disposable) {
                CurrencyConversionView view = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                if (view != null) {
                    view.showProgress(true);
                }
            }

            @Override
            public Object invoke(Object value) {
                a((Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 loadingStarter = new LoadingStarter2();
        final CreditTranchePresenter creditTranchePresenter = this;
        Single withProgress = saving.doOnSubscribe(item -> loadingStarter.invoke(item)).doFinally(() -> {
            CurrencyConversionView view = creditTranchePresenter.getView();
            if (view != null) {
                view.showProgress(false);
            }
        });
        final class CreateSuccessHandler extends Lambda implements Function1 {
            CreateSuccessHandler() {
                super(1);
            }

            public final void a(Long l) {
                CurrencyConversionView view = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                if (view != null) {
                    view.showMessage(R.string.success_statement);
                }
                CurrencyConversionView view2 = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                if (view2 != null) {
                    view2.showFieldError(CreditTranchePresenter.access$getTrancheKey(CreditTranchePresenter.this), String.valueOf(l));
                }
            }

            @Override
            public Object invoke(Object value) {
                a((Long) value);
                return Unit.INSTANCE;
            }
        }
        Function1 createSuccessHandler = new CreateSuccessHandler();
        Consumer onSuccess = item -> createSuccessHandler.invoke(item);
        final class CreateErrorHandler extends Lambda implements Function1 {
            CreateErrorHandler() {
                super(1);
            }

            public final void a(Throwable th) {
                CurrencyConversionView view = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                if (view != null) {
                    Intrinsics.checkNotNull(th);
                    view.showError(ErrorMessageFormatter.getMessage(th, R.string.create_tranche_error));
                }
            }

            @Override
            public Object invoke(Object value) {
                a((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 createErrorHandler = new CreateErrorHandler();
        Disposable disposable = withProgress.subscribe(onSuccess, item -> createErrorHandler.invoke(item));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Validates the form: queryItems turns the credit line, form data, selected order ids and both
     * scales into document content, fetchDetails checks it for trancheKey, and the answer's
     * content replaces params before any error is looked at. The action runs only when neither the
     * server nor buildDefaultParams reports an error.
     */
    private final void submitTranche(CreditTrancheFormData tranche, InstallmentProduct creditLine, Function0<Unit> action) {
        Single content = getInteractor().queryItems(creditLine, tranche, this.paymentSelection.getPaymentIds(), this.principalScale, this.rateScale);
        final class ContentFetcher extends Lambda implements Function1 {
            ContentFetcher() {
                super(1);
            }

            public final SingleSource<? extends Pair<ValidationResult, Map<String, Object>>> invoke(Map<String, ? extends Object> map) {
                Intrinsics.checkNotNullParameter(map, "content");
                return CreditTranchePresenter.access$getInteractor(CreditTranchePresenter.this)
                        .fetchDetails(CreditTranchePresenter.access$getTrancheKey(CreditTranchePresenter.this), map, true);
            }

            @Override
            public Object invoke(Object value) {
                return invoke((Map) value);
            }
        }
        Function1 contentFetcher = new ContentFetcher();
        Single s = content.flatMap(item -> (SingleSource) contentFetcher.invoke(item));
        Intrinsics.checkNotNullExpressionValue(s, "flatMap(...)");
        Single validated = SingleSchedulersKt.ioToMain(ErrorMappingKt.mapError(s, SubmitTrancheThrowableMapper.INSTANCE));
        final class SubmitStarter extends Lambda implements Function1 {
            SubmitStarter() {
                super(1);
            }

            public final void a(Disposable disposable) {
                CurrencyConversionView view = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                if (view != null) {
                    view.showProgress(true);
                }
            }

            @Override
            public Object invoke(Object value) {
                a((Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 submitStarter = new SubmitStarter();
        // No doFinally is attached here; each handler below hides progress itself.
        Single withProgress = validated.doOnSubscribe(item -> submitStarter.invoke(item));
        final class SubmitResultHandler extends Lambda implements Function1 {
            SubmitResultHandler() {
                super(1);
            }

            public final void a(Pair<ValidationResult, ? extends Map<String, ? extends Object>> pair) {
                ValidationResult validation = pair.component1();
                Map documentContent = pair.component2();
                CharSequence documentNumber = CreditTranchePresenter.access$getNumDoc(CreditTranchePresenter.this);
                if (documentNumber != null && documentNumber.length() != 0) {
                    // The answer's map is copied before NUM_DOC is added, so the map from
                    // fetchDetails itself is not written to.
                    documentContent = MapsKt.toMutableMap(documentContent);
                    documentContent.put("NUM_DOC", CreditTranchePresenter.access$getNumDoc(CreditTranchePresenter.this));
                }
                // params is stored before the error check because buildDefaultParams, called next,
                // reads it.
                CreditTranchePresenter.access$setParams(CreditTranchePresenter.this, documentContent);
                CurrencyConversionView view = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                if (view != null) {
                    view.showProgress(false);
                }
                Map errors = MapsKt.toMutableMap(validation.getErrors());
                // Required-field messages are added after the server's, so for the same key they
                // replace the server's text.
                errors.putAll(CreditTranchePresenter.access$buildDefaultParams(CreditTranchePresenter.this));
                if (!errors.isEmpty()) {
                    CurrencyConversionView errorView = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                    if (errorView != null) {
                        errorView.setFieldErrors(errors);
                    }
                    return;
                }
                // Reached only with no errors at all; the action is the sign or save step chosen
                // by the caller.
                action.invoke();
            }

            @Override
            public Object invoke(Object value) {
                a((Pair) value);
                return Unit.INSTANCE;
            }
        }
        Function1 submitResultHandler = new SubmitResultHandler();
        Consumer onSuccess = item -> submitResultHandler.invoke(item);
        final class SubmitErrorHandler extends Lambda implements Function1 {
            SubmitErrorHandler() {
                super(1);
            }

            public final void a(Throwable th) {
                CurrencyConversionView view = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                if (view != null) {
                    view.showProgress(false);
                }
                CurrencyConversionView errorView = CreditTranchePresenter.access$getView(CreditTranchePresenter.this);
                if (errorView != null) {
                    Intrinsics.checkNotNull(th);
                    errorView.showError(ErrorMessageFormatter.getMessage(th, R.string.error_action_title));
                }
            }

            @Override
            public Object invoke(Object value) {
                a((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 submitErrorHandler = new SubmitErrorHandler();
        Disposable disposable = withProgress.subscribe(onSuccess, item -> submitErrorHandler.invoke(item));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Runs a submit step once the view, its form data and a credit line are all present, and
     * returns silently if any is missing. When isAccountMismatch finds that the selected total
     * differs from the form amount, the step waits behind a confirm dialog whose ThunkInvoker
     * holds the step, the form data and the credit line.
     */
    private final void runWithCreditLine(Function2<? super CreditTrancheFormData, ? super InstallmentProduct, Unit> function2) {
        CurrencyConversionView currentView = getView();
        if (currentView != null) {
            CreditTrancheFormData tranche = currentView.getStatusModel();
            if (tranche == null) {
                return;
            }
            InstallmentProduct installmentProduct = this.creditLine;
            if (installmentProduct == null) {
                return;
            }
            if (isAccountMismatch(this.paymentSelection.getAllAmount(), tranche.getAmount())) {
                CurrencyConversionView view = getView();
                if (view != null) {
                    view.showConfirmDialog(buildAccountMessage(this.paymentSelection.getAllAmount(), tranche.getAmount()), new ThunkInvoker(function2, tranche, installmentProduct));
                }
            } else {
                function2.invoke(tranche, installmentProduct);
            }
        }
    }

    /**
     * The first value and the result of StringsKt.substringBefore on the second are both formatted by
     * TextCleaner before going into the message.
     */
    private final String buildAccountMessage(String str, String str2) {
        String string = this.context.getString(R.string.tranche_accounts_mismatch_message, TextCleaner.format$default(TextCleaner.INSTANCE, str, 0, 0, 6, null), TextCleaner.format$default(TextCleaner.INSTANCE, StringsKt.substringBefore(str2, " ", str2), 0, 0, 6, null));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns a constant filter clause requiring is_federal_treasury to equal 0; no presenter
     * state is read.
     */
    public final String getFederalTreasuryFilter() {
        return "&& [is_federal_treasury] == 0";
    }

    /**
     * Validates through submitTranche and, only after a clean validation, continues with
     * SignAndSaveAction built for this presenter.
     */
    public final void onCreditLineSelected() {
        final class TrancheRunnerSign extends Lambda implements Function2 {
            TrancheRunnerSign() {
                super(2);
            }

            public final void a(CreditTrancheFormData creditTranche, InstallmentProduct installmentProduct) {
                Intrinsics.checkNotNullParameter(creditTranche, "tranche");
                Intrinsics.checkNotNullParameter(installmentProduct, "creditLine");
                CreditTranchePresenter creditTranchePresenter = CreditTranchePresenter.this;
                CreditTranchePresenter.access$submitTranche(creditTranchePresenter, creditTranche, installmentProduct, new SignAndSaveAction(creditTranchePresenter));
            }

            @Override
            public Object invoke(Object value1, Object value2) {
                a((CreditTrancheFormData) value1, (InstallmentProduct) value2);
                return Unit.INSTANCE;
            }
        }
        runWithCreditLine(new TrancheRunnerSign());
    }

    /**
     * Follows the same validation path as onCreditLineSelected, but the step after a clean
     * validation is SaveSubscriber.
     */
    public final void onTrancheSelected() {
        final class TrancheRunner extends Lambda implements Function2 {
            TrancheRunner() {
                super(2);
            }

            public final void a(CreditTrancheFormData creditTranche, InstallmentProduct installmentProduct) {
                Intrinsics.checkNotNullParameter(creditTranche, "tranche");
                Intrinsics.checkNotNullParameter(installmentProduct, "creditLine");
                CreditTranchePresenter creditTranchePresenter = CreditTranchePresenter.this;
                CreditTranchePresenter.access$submitTranche(creditTranchePresenter, creditTranche, installmentProduct, new SaveSubscriber(creditTranchePresenter));
            }

            @Override
            public Object invoke(Object value1, Object value2) {
                a((CreditTrancheFormData) value1, (InstallmentProduct) value2);
                return Unit.INSTANCE;
            }
        }
        runWithCreditLine(new TrancheRunner());
    }

    // Accessors for the lambda classes of this presenter.
    public static final boolean access$addDisposable(CreditTranchePresenter presenter, Disposable disposable) {
        return presenter.addDisposable(disposable);
    }

    public static final boolean access$getRubleCredit(CreditTranchePresenter presenter) {
        return presenter.rubleCredit;
    }

    public static final Context access$getContext(CreditTranchePresenter presenter) {
        return presenter.context;
    }

    public static final InstallmentProduct access$getCreditLine(CreditTranchePresenter presenter) {
        return presenter.creditLine;
    }

    public static final Long access$getEditId(CreditTranchePresenter presenter) {
        return presenter.editId;
    }

    public static final OperationMode access$getMode(CreditTranchePresenter presenter) {
        return presenter.mode;
    }

    public static final String access$getSourceId(CreditTranchePresenter presenter) {
        return presenter.sourceId;
    }

    public static final String access$getNumDoc(CreditTranchePresenter presenter) {
        return presenter.numDoc;
    }

    public static final String access$getTrancheKey(CreditTranchePresenter presenter) {
        return presenter.trancheKey;
    }

    public static final ChatRepository access$getInteractor(CreditTranchePresenter presenter) {
        return presenter.getInteractor();
    }

    public static final Map access$buildDefaultParams(CreditTranchePresenter presenter) {
        return presenter.buildDefaultParams();
    }

    public static final ArrayList access$parsePaymentIds(CreditTranchePresenter presenter, app.document.status.ClientInfo status) {
        return presenter.parsePaymentIds(status);
    }

    public static final Spannable access$buildSpannableSummary(CreditTranchePresenter presenter, String str, int i, String str2) {
        return presenter.buildSpannableSummary(str, i, str2);
    }

    public static final SelectedCreditTranchePaymentsInfo access$getPaymentSelection(CreditTranchePresenter presenter) {
        return presenter.paymentSelection;
    }

    public static final CurrencyConversionView access$getView(CreditTranchePresenter presenter) {
        return presenter.getView();
    }

    public static final void access$updateViewFromParams(CreditTranchePresenter presenter, Map map) {
        presenter.updateViewFromParams(map);
    }

    public static final void access$fillAccountFields(CreditTranchePresenter presenter, app.document.status.ClientInfo status) {
        presenter.fillAccountFields(status);
    }

    public static final boolean access$canSignPayment(CreditTranchePresenter presenter, SignKeyParam signKeyParam) {
        return presenter.canSignPayment(signKeyParam);
    }

    public static final void access$fillPaymentFields(CreditTranchePresenter presenter, app.document.status.ClientInfo status) {
        presenter.fillPaymentFields(status);
    }

    public static final void access$updateFieldVisibility(CreditTranchePresenter presenter) {
        presenter.updateFieldVisibility();
    }

    public static final String access$buildPaymentsSummary(CreditTranchePresenter presenter, SelectedCreditTranchePaymentsInfo selection) {
        return presenter.buildPaymentsSummary(selection);
    }

    public static final void access$fetchTranches(CreditTranchePresenter presenter) {
        presenter.fetchTranches();
    }

    public static final void access$setRubleCredit(CreditTranchePresenter presenter, boolean value) {
        presenter.rubleCredit = value;
    }

    public static final void access$setCreditLine(CreditTranchePresenter presenter, InstallmentProduct installmentProduct) {
        presenter.creditLine = installmentProduct;
    }

    public static final void access$setParams(CreditTranchePresenter presenter, Map map) {
        presenter.params = map;
    }

    public static final void access$setNumDoc(CreditTranchePresenter presenter, String numDoc) {
        presenter.numDoc = numDoc;
    }

    public static final void access$setPaymentSelection(CreditTranchePresenter presenter, SelectedCreditTranchePaymentsInfo selection) {
        presenter.paymentSelection = selection;
    }

    public static final void access$submitTranche(CreditTranchePresenter presenter, CreditTrancheFormData tranche, InstallmentProduct installmentProduct, Function0 action) {
        presenter.submitTranche(tranche, installmentProduct, action);
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has no members; the constructor taking a DefaultConstructorMarker only delegates to the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
