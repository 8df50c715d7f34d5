/*
 * Drives a credit repayment form: when a view is attached it loads the credit, any stored document
 * and the field metadata, fills the view, and fetches sign permission. Later calls validate the
 * form and then save or sign the document. Loading takes one of three paths chosen by documentId
 * and creditId, and every path ends in a (credit, document, metadata) triple applied by one
 * handler. Shared state is set during load and validation, and save and sign send documentParams,
 * which only validateForm fills. Every subscription is registered with addDisposable.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.mvp;

import app.documents.access.DocumentAction;
import app.account.ClientInfo;
import app.account.CreditFormData;
import app.thesaurus.ThesaurusRussianSwiftModel;
import app.bank.view.BankView;
import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import creditview.CreditRepaymentView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.document.status.DocumentMode;
import app.document.status.DocumentStatus;
import app.document.status.ValidationResult;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import errormapping.ErrorMappingKt;
import app.ui.format.CurrencyUtils;
import app.data.api.AccountDetailsApi;
import app.signkey.param.SignKeyType;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.rxkotlin.Singles;
import document.DocFieldMeta;
import document.FieldFormat;
import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;
import io.reactivex.disposables.Disposable;
import app.product.ProductItem;
import kotlin.Pair;
import qk0.Result;
import kotlin.Triple;
import kotlin.Unit;
import com.melrinia.mobile.R;
import io.reactivex.functions.Consumer;
import kotlin.collections.MapsKt;
import app.rx.ext.FlowableNotificationsKt;
import app.rx.ext.SingleSchedulersKt;
import app.signkey.param.SignKeyParam;
import app.util.ErrorMessageFormatter;
import app.util.StringUtils;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * The view and the AccountDetailsApi interactor are reached through getView and getInteractor of
 * BasePresenter; getView may return null, so each view call is guarded.
 */
public final class CreditRepaymentPresenter extends BasePresenter<CreditRepaymentView, AccountDetailsApi> {
    /**
     * Set to credit_advanced_repayment in the constructor and used as the type for saving,
     * signing, permission checks, the metadata lookup and opening the saved document.
     */
    private final String documentType;
    /**
     * Used only when documentId is null: a non-null creditId loads that credit directly, and a
     * null one makes the load fail.
     */
    private final Long creditId;
    /**
     * When set, the credit is found through the stored document's CREDIT_ID field; save and sign
     * also send it, but only in EDIT mode.
     */
    private final String documentId;
    /**
     * EDIT mode makes the load keep the document's NUM_DOC and makes save and sign send
     * documentId; any other mode sends null instead.
     */
    private final DocumentMode mode;
    /**
     * Set when loading succeeds. Until then validateForm returns without doing anything, and
     * ticking full repayment fills in a null amount.
     */
    private ProductItem credit;
    /**
     * True only when interactor.isAccountOpen() holds and the credit currency is exactly RUB. It
     * gates the bank detail fields, the account lookup and the external bank flag.
     */
    private boolean rubCredit;
    /**
     * Parameters from the last validation, plus NUM_DOC when known. The map stays empty until
     * then, and save and sign send it as it is.
     */
    private Map<String, ? extends Object> documentParams;
    /**
     * Decimal places passed to validation: 2 unless the AMOUNT field metadata carries restrictions
     * with their own decimals.
     */
    private int amountScale;
    /**
     * NUM_DOC of the loaded document, kept only in EDIT mode and copied into the validated params
     * when non-empty.
     */
    private String documentNumber;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Stores the ids and mode and fixes documentType, an empty documentParams and amountScale 2,
     * so a save made before any validation sends an empty map.
     */
    public CreditRepaymentPresenter(Long creditId, String documentId, DocumentMode documentMode, AccountDetailsApi interactor) {
        super(interactor);
        Map<String, ? extends Object> emptyParams;
        this.creditId = creditId;
        this.documentId = documentId;
        this.mode = documentMode;
        this.documentType = "credit_advanced_repayment";
        emptyParams = MapsKt.emptyMap();
        this.documentParams = emptyParams;
        this.amountScale = 2;
    }

    /**
     * The package-level static accessors and setters below let the helper classes in this package,
     * and the local classes inside methods, read and change the presenter's private state and call
     * its private methods.
     */
    public static final boolean trackDisposable(CreditRepaymentPresenter presenter, Disposable disposable) {
        return presenter.addDisposable(disposable);
    }

    public static final void applyCreditInfo(CreditRepaymentPresenter presenter, ProductItem credit) {
        presenter.updateFullRepaymentAvailability(credit);
    }

    public static final Long getCreditId(CreditRepaymentPresenter presenter) {
        return presenter.creditId;
    }

    public static final String getDocumentIdOf(CreditRepaymentPresenter presenter) {
        return presenter.documentId;
    }

    public static final String getDocNumber(CreditRepaymentPresenter presenter) {
        return presenter.documentNumber;
    }

    public static final String getDocumentIdKey(CreditRepaymentPresenter presenter) {
        return presenter.documentType;
    }

    public static final DocumentMode getMode(CreditRepaymentPresenter presenter) {
        return presenter.mode;
    }

    public static final boolean isRubCredit(CreditRepaymentPresenter presenter) {
        return presenter.rubCredit;
    }

    public static final AccountDetailsApi getInteractorOf(CreditRepaymentPresenter presenter) {
        return presenter.getInteractor();
    }

    public static final CreditRepaymentView getViewOf(CreditRepaymentPresenter presenter) {
        return presenter.getView();
    }

    public static final void applyFieldsMetaOf(CreditRepaymentPresenter presenter, Map map, ProductItem credit) {
        presenter.applyFieldsMeta(map, credit);
    }

    public static final boolean isConfirmationRequiredOf(CreditRepaymentPresenter presenter, SignKeyParam signKeyParam) {
        return presenter.isConfirmationRequired(signKeyParam);
    }

    public static final void applyDocumentParams(CreditRepaymentPresenter presenter, app.document.status.ClientInfo document) {
        presenter.showDocumentParams(document);
    }

    public static final void applyAmountChanged(CreditRepaymentPresenter presenter, BigDecimal amount, String documentAmount) {
        presenter.checkAmountChanged(amount, documentAmount);
    }

    public static final void saveDocumentOf(CreditRepaymentPresenter presenter) {
        presenter.saveDocument();
    }

    public static final void setCredit(CreditRepaymentPresenter presenter, ProductItem credit) {
        presenter.credit = credit;
    }

    public static final void setExtraParams(CreditRepaymentPresenter presenter, Map documentParams) {
        presenter.documentParams = documentParams;
    }

    public static final void setDocNumber(CreditRepaymentPresenter presenter, String documentNumber) {
        presenter.documentNumber = documentNumber;
    }

    public static final void setRubCredit(CreditRepaymentPresenter presenter, boolean rubCredit) {
        presenter.rubCredit = rubCredit;
    }

    /**
     * Ticks full repayment only when the document's AMOUNT parses as a number equal to the
     * credit's full repayment amount. A missing, unparsable or different amount leaves the
     * checkbox as it is, because nothing here unticks it.
     */
    private final void checkAmountChanged(BigDecimal amount, String documentAmount) {
        BigDecimal parsedAmount;
        if (documentAmount != null) {
            parsedAmount = StringsKt.toBigDecimalOrNull(documentAmount);
        } else {
            parsedAmount = null;
        }
        // compareTo ignores scale, so for example 1500.00 and 1500.0 match.
        if (amount != null &&
                        parsedAmount != null && amount.compareTo(parsedAmount) == 0) {
            CreditRepaymentView view = getView();
            if (view != null) {
                view.setFullRepaymentChecked(true);
            }
        }
    }

    /**
     * Confirmation is needed only for a non-TOKEN key for which interactor.isAccountBlocked
     * returns true for the key id. A TOKEN key short-circuits the check and skips the interactor
     * call.
     */
    private final boolean isConfirmationRequired(SignKeyParam signKeyParam) {
        return signKeyParam.getType() != SignKeyType.TOKEN && getInteractor().isAccountBlocked(signKeyParam.getId());
    }

    /**
     * Builds and runs the load chain: the permission flags, then the credit (and the document, if
     * any), then the field metadata, all applied to the view in one step. Any failure along the
     * chain, including a missing credit id, ends in showLoadError.
     */
    private final void loadData() {
        Single<ClientInfo> clientInfoSingle = getInteractor().getAccountInfo();
        // AccountListMapper turns the ClientInfo into its flattened statement accounts.
        Function1 accountListMapper = AccountListMapper.INSTANCE;
        // This Single is subscribed only when one of the branches below zips it with the credit.
        Single<List<ClientInfo.Account.StatementAccount>> accounts =
                clientInfoSingle.map(value -> (List<ClientInfo.Account.StatementAccount>) accountListMapper.invoke(value));
        Singles singles = Singles.INSTANCE;
        AccountDetailsApi interactor = getInteractor();
        DocumentAction saveAction = DocumentAction.SAVE;
        // Three checks run in parallel on the io scheduler and are zipped into a Triple in this
        // order: repayment SAVE access, tranche SAVE access, account limits.
        Single<Boolean> repaymentAccess = interactor.verifyAccess("credit_advanced_repayment", saveAction);
        Single<Boolean> trancheAccess = getInteractor().verifyAccess("credit_tranche", saveAction);
        Single<Boolean> accountsFeature = getInteractor().hasAccountLimits();
        Single<Boolean> repaymentAccessIo = repaymentAccess.subscribeOn(Schedulers.io());
        Single<Boolean> trancheAccessIo = trancheAccess.subscribeOn(Schedulers.io());
        Single<Boolean> accountsFeatureIo = accountsFeature.subscribeOn(Schedulers.io());
        // flatMap on this zip starts the credit load only after all three flags have arrived.
        Single flags = singles.zip(repaymentAccessIo, trancheAccessIo, accountsFeatureIo);
        String docId = documentId;
        Single creditWithDocument;
        if (docId == null && creditId != null) {
            // New document: load the credit by its id
            final class CreditZipStep extends Lambda implements Function1 {
                CreditZipStep() {
                    super(1);
                }

                /**
                 * Loads the credit by id and wraps it as a one-element list. It then runs that
                 * list with the statement accounts through CreditZipCombiner and pairs the
                 * resulting item with a null document, since no stored document exists on this
                 * path.
                 */
                public final SingleSource invoke(Triple<Boolean, Boolean, Boolean> flagValues) {
                    boolean repaymentAllowed = flagValues.component1().booleanValue();
                    boolean trancheAllowed = flagValues.component2().booleanValue();
                    boolean accountsEnabled = flagValues.component3().booleanValue();
                    Single creditSingle = CreditRepaymentPresenter.getInteractorOf(CreditRepaymentPresenter.this)
                            .getAccountById(CreditRepaymentPresenter.getCreditId(CreditRepaymentPresenter.this));
                    Function1 toSingletonList = CreditToSingletonList.INSTANCE;
                    Single creditList = creditSingle.map(value -> toSingletonList.invoke(value));
                    CreditRepaymentPresenter presenter = CreditRepaymentPresenter.this;
                    Single zipped = creditList.zipWith(accounts,
                            new CreditZipCombiner<>(repaymentAllowed, trancheAllowed, accountsEnabled, presenter));
                    Function1 toPair = CreditToPair.INSTANCE;
                    return zipped.map(value -> toPair.invoke(value));
                }

                /**
                 * Untyped bridge called through Function1; it casts the argument and delegates to
                 * the typed invoke, as do the matching overrides of the other local classes.
                 */
                @Override
                public Object invoke(Object value) {
                    return invoke((Triple) value);
                }
            }
            Function1 creditZipStep = new CreditZipStep();
            creditWithDocument = flags.flatMap(value -> (SingleSource) creditZipStep.invoke(value));
        } else if (docId == null) {
            creditWithDocument = Single.fromCallable(EmptyCreditCallable.INSTANCE);
        } else {
            // Existing document: the credit id is taken from the document
            final class DocumentZipStep extends Lambda implements Function1 {
                DocumentZipStep() {
                    super(1);
                }

                /**
                 * Fetches the stored document by documentId and the fixed type; DocCreditZipper
                 * then reads its CREDIT_ID and loads that credit, which yields the (credit,
                 * document) pair.
                 */
                public final SingleSource invoke(Triple<Boolean, Boolean, Boolean> flagValues) {
                    boolean repaymentAllowed = flagValues.component1().booleanValue();
                    boolean trancheAllowed = flagValues.component2().booleanValue();
                    boolean accountsEnabled = flagValues.component3().booleanValue();
                    Single documentSingle = CreditRepaymentPresenter.getInteractorOf(CreditRepaymentPresenter.this)
                            .findAccount(CreditRepaymentPresenter.getDocumentIdOf(CreditRepaymentPresenter.this),
                                    "credit_advanced_repayment");
                    // DocCreditZipper receives the accounts Single and the three flags because it
                    // needs them only after the document has been fetched.
                    Function1 docCreditZipper = new DocCreditZipper(CreditRepaymentPresenter.this, accounts,
                            repaymentAllowed, trancheAllowed, accountsEnabled);
                    return documentSingle.flatMap(value -> (SingleSource) docCreditZipper.invoke(value));
                }

                @Override
                public Object invoke(Object value) {
                    return invoke((Triple) value);
                }
            }
            Function1 documentZipStep = new DocumentZipStep();
            creditWithDocument = flags.flatMap(value -> (SingleSource) documentZipStep.invoke(value));
        }
        // Last chain step: fetches field metadata for the document type and combines it with the
        // (credit, document) pair into a Triple. The document is null on the new-document path.
        final class DocMetaStep extends Lambda implements Function1 {
            DocMetaStep() {
                super(1);
            }

            public final SingleSource invoke(Pair<? extends ProductItem, app.document.status.ClientInfo> pair) {
                ProductItem productItem = pair.component1();
                app.document.status.ClientInfo document = pair.component2();
                // getAccountBalances is called with documentType, and its result is used as the
                // map of field metadata keyed by field name.
                Single metaSingle = CreditRepaymentPresenter.getInteractorOf(CreditRepaymentPresenter.this)
                        .getAccountBalances(CreditRepaymentPresenter.getDocumentIdKey(CreditRepaymentPresenter.this));
                Function1 metaMapper = new DocumentMetaMapper(productItem, document);
                return metaSingle.map(value -> metaMapper.invoke(value));
            }

            @Override
            public Object invoke(Object value) {
                return invoke((Pair) value);
            }
        }
        Function1 docMetaStep = new DocMetaStep();
        Single withMeta = creditWithDocument.flatMap(value -> (SingleSource) docMetaStep.invoke(value));
        // applySchedulers wraps the whole chain once. Loading is shown on subscribe and hidden in
        // doFinally after success, error or disposal.
        Single scheduled = SingleSchedulersKt.applySchedulers(withMeta);
        final class ShowLoadingStep extends Lambda implements Function1 {
            ShowLoadingStep() {
                super(1);
            }

            /**
             * Runs at subscription, before any request result arrives.
             */
            public final void show(Disposable disposable) {
                BankView view = CreditRepaymentPresenter.getViewOf(CreditRepaymentPresenter.this);
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object value) {
                show((Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 showLoadingStep = new ShowLoadingStep();
        CreditRepaymentPresenter presenter = this;
        Single loading = scheduled.doOnSubscribe(value -> showLoadingStep.invoke(value)).doFinally(() -> {
            CreditRepaymentView view = presenter.getView();
            if (view != null) {
                view.setLoading(false);
            }
        });
        final class ApplyCombined extends Lambda implements Function1 {
            ApplyCombined() {
                super(1);
            }

            /**
             * Applies the load results in an order that matters: credit and rubCredit are set
             * first because showAccount, getDocParam and the external bank flag all read
             * rubCredit.
             */
            public final void apply(Triple<? extends ProductItem, app.document.status.ClientInfo, ? extends Map<String, DocFieldMeta>> result) {
                ProductItem productItem = result.getFirst();
                app.document.status.ClientInfo document = result.getSecond();
                Map<String, DocFieldMeta> fieldsMeta = result.getThird();
                CreditRepaymentPresenter.setCredit(CreditRepaymentPresenter.this, productItem);
                // Example: an open account with currency RUB gives true and shows the bank
                // details; currency USD gives false and hides them.
                CreditRepaymentPresenter.setRubCredit(CreditRepaymentPresenter.this,
                        CreditRepaymentPresenter.getInteractorOf(CreditRepaymentPresenter.this).isAccountOpen()
                                && Objects.equals(productItem.getCurrency(), "RUB"));
                CreditRepaymentView view = CreditRepaymentPresenter.getViewOf(CreditRepaymentPresenter.this);
                if (view != null) {
                    view.setBankDetailsVisible(CreditRepaymentPresenter.isRubCredit(CreditRepaymentPresenter.this));
                }
                CreditRepaymentPresenter.applyFieldsMetaOf(CreditRepaymentPresenter.this, fieldsMeta, productItem);
                String amount = null;
                // documentNumber is refreshed only in EDIT mode; in other modes it keeps its
                // previous value, which is null for a new presenter.
                if (CreditRepaymentPresenter.getMode(CreditRepaymentPresenter.this) == DocumentMode.EDIT) {
                    Map<String, String> documentFields;
                    String number;
                    if (document != null && (documentFields = document.getFields()) != null) {
                        number = documentFields.get("NUM_DOC");
                    } else {
                        number = null;
                    }
                    CreditRepaymentPresenter.setDocNumber(CreditRepaymentPresenter.this, number);
                }
                Map<String, String> fields;
                String account;
                // The account comes from the document's CLIENT_ACCOUNT when present, otherwise
                // from the credit itself, so the new-document path always shows the credit's own
                // account.
                if (document == null || (fields = document.getFields()) == null
                        || (account = fields.get("CLIENT_ACCOUNT")) == null) {
                    account = productItem.getAccount();
                }
                // For RUB credits the agreement number is passed as null; for other currencies it
                // is passed on.
                CreditRepaymentView accountView = CreditRepaymentPresenter.getViewOf(CreditRepaymentPresenter.this);
                if (accountView != null) {
                    accountView.showAccount(productItem.getCurrency(),
                            CreditRepaymentPresenter.isRubCredit(CreditRepaymentPresenter.this) ? null : productItem.getAgreementNumber(),
                            account);
                }
                CreditRepaymentPresenter.applyCreditInfo(CreditRepaymentPresenter.this, productItem);
                // Compares the credit's full amount with the document's AMOUNT to preset the full
                // repayment checkbox. Without a document the amount stays null and nothing
                // changes.
                BigDecimal fullAmount = productItem.getFullRepaymentAmount();
                if (document != null) {
                    Map<String, String> amountFields = document.getFields();
                    if (amountFields != null) {
                        amount = amountFields.get("AMOUNT");
                    }
                }
                CreditRepaymentPresenter.applyAmountChanged(CreditRepaymentPresenter.this, fullAmount, amount);
                // The amount, text and bank fields are filled only when a document was loaded.
                if (document != null) {
                    CreditRepaymentPresenter.applyDocumentParams(CreditRepaymentPresenter.this, document);
                }
            }

            @Override
            public Object invoke(Object value) {
                apply((Triple) value);
                return Unit.INSTANCE;
            }
        }
        Function1 applyCombined = new ApplyCombined();
        Consumer resultConsumer = value -> applyCombined.invoke(value);
        final class ShowCombinedError extends Lambda implements Function1 {
            ShowCombinedError() {
                super(1);
            }

            /**
             * Every error from the load chain reaches here, including a missing id or a missing
             * CREDIT_ID; only a generic load error is shown, not the error itself.
             */
            public final void show(Throwable error) {
                CreditRepaymentView view = CreditRepaymentPresenter.getViewOf(CreditRepaymentPresenter.this);
                if (view != null) {
                    view.showLoadError();
                }
            }

            @Override
            public Object invoke(Object value) {
                show((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 showCombinedError = new ShowCombinedError();
        // Failures go to showCombinedError, and the subscription is registered through
        // addDisposable.
        Disposable disposable = loading.subscribe(resultConsumer, error -> showCombinedError.invoke(error));
        addDisposable(disposable);
    }

    // Bank details come from the document only when they can be edited
    private static final String getDocParam(CreditRepaymentPresenter presenter, app.document.status.ClientInfo document, String key) {
        // For RUB credits this returns the field value, or an empty string when the key is
        // missing. document.getFields() must be non-null, which showDocumentParams checks before
        // calling here; other credits get the value from StringUtils.empty.
        String value;
        if (presenter.rubCredit) {
            value = document.getFields().get(key);
            if (value == null) {
                value = "";
            }
        } else {
            value = StringUtils.empty(StringCompanionObject.INSTANCE);
        }
        return value;
    }

    /**
     * Saves documentParams under documentType, sending documentId only in EDIT mode and null
     * otherwise. Errors pass through SaveErrorMapper so that an ApiError can be shown.
     */
    private final void saveDocument() {
        Single saving = ErrorMappingKt.mapErrors(SingleSchedulersKt.applySchedulers(
                    getInteractor()
                            .createAccount(this.documentType,
                                    mode == DocumentMode.EDIT ? documentId : null,
                                    documentParams)), SaveErrorMapper.INSTANCE);

        final class ShowLoading extends Lambda implements Function1 {
            ShowLoading() {
                super(1);
            }

            public final void show(Disposable disposable) {
                BankView view = CreditRepaymentPresenter.getViewOf(CreditRepaymentPresenter.this);
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object value) {
                show((Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 showLoading = new ShowLoading();
        CreditRepaymentPresenter presenter = this;
        // Loading is shown while saving and hidden in doFinally whatever the outcome.
        Single loading = saving.doOnSubscribe(value -> showLoading.invoke(value)).doFinally(() -> {
            CreditRepaymentView view = presenter.getView();
            if (view != null) {
                view.setLoading(false);
            }
        });
        final class ShowSaveResult extends Lambda implements Function1 {
            ShowSaveResult() {
                super(1);
            }

            /**
             * On success this shows the saved message and then opens the document by type, using
             * the returned id as text; for example, 42 becomes "42".
             */
            public final void show(Long savedId) {
                BankView view = CreditRepaymentPresenter.getViewOf(CreditRepaymentPresenter.this);
                if (view != null) {
                    view.showMessageResource(R.string.saved);
                }
                CreditRepaymentView documentView = CreditRepaymentPresenter.getViewOf(CreditRepaymentPresenter.this);
                if (documentView != null) {
                    documentView.openDocument(CreditRepaymentPresenter.getDocumentIdKey(CreditRepaymentPresenter.this),
                            String.valueOf(savedId));
                }
            }

            @Override
            public Object invoke(Object value) {
                show((Long) value);
                return Unit.INSTANCE;
            }
        }
        Function1 showSaveResult = new ShowSaveResult();
        Consumer resultConsumer = value -> showSaveResult.invoke(value);

        final class ShowSaveError extends Lambda implements Function1 {
            ShowSaveError() {
                super(1);
            }

            /**
             * Formats the error with error_save_document as the fallback text and passes it to the
             * view's showDocument.
             */
            public final void show(Throwable error) {
                BankView view = CreditRepaymentPresenter.getViewOf(CreditRepaymentPresenter.this);
                if (view != null) {
                    view.showDocument(ErrorMessageFormatter.format(error, R.string.error_save_document));
                }
            }

            @Override
            public Object invoke(Object value) {
                show((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 showSaveError = new ShowSaveError();
        Disposable disposable = loading.subscribe(resultConsumer, error -> showSaveError.invoke(error));
        addDisposable(disposable);
    }

    /**
     * Runs server validation of the current form and calls action only when validation reports no
     * errors. It returns silently when the view, its form data or the loaded credit is missing, so
     * save and sign do nothing before loading completes.
     */
    private final void validateForm(final Function0<Unit> action) {
        CreditRepaymentView view = getView();
        if (view == null) {
            return;
        }
        // Form data comes from the view, and a null result means there is nothing to validate.
        final CreditFormData creditFormData = view.getFormData();
        if (creditFormData == null) {
            return;
        }
        final ProductItem productItem = credit;
        if (productItem == null) {
            return;
        }

        // Validation receives the form, the credit and amountScale; errors pass through
        // ValidationErrorMapper.
        Single validation = SingleSchedulersKt.applySchedulers(ErrorMappingKt.mapErrors(
                getInteractor().getAccountStatement(creditFormData, productItem, amountScale), ValidationErrorMapper.INSTANCE));
        final class ShowDocLoading extends Lambda implements Function1 {
            ShowDocLoading() {
                super(1);
            }

            public final void show(Disposable disposable) {
                CreditRepaymentView loadingView = CreditRepaymentPresenter.getViewOf(CreditRepaymentPresenter.this);
                if (loadingView != null) {
                    loadingView.showLoading(true);
                }
            }

            @Override
            public Object invoke(Object value) {
                show((Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 showDocLoading = new ShowDocLoading();
        // Loading is shown only on subscribe; the result and error handlers both hide it
        // themselves.
        Single loading = validation.doOnSubscribe(value -> showDocLoading.invoke(value));
        final class ShowDocMeta extends Lambda implements Function1 {
            ShowDocMeta() {
                super(1);
            }

            /**
             * The pair holds the ValidationResult and the parameters that save or sign will send.
             */
            public final void apply(Pair<ValidationResult, ? extends Map<String, ? extends Object>> pair) {
                ValidationResult validationResult = pair.component1();
                Map params = pair.component2();
                CharSequence number = CreditRepaymentPresenter.getDocNumber(CreditRepaymentPresenter.this);
                // NUM_DOC is put into a mutable copy, leaving the map returned by validation
                // untouched; a null or empty number adds nothing.
                if (number != null && number.length() != 0) {
                    params = MapsKt.toMutableMap(params);
                    params.put("NUM_DOC", CreditRepaymentPresenter.getDocNumber(CreditRepaymentPresenter.this));
                }
                // documentParams is replaced before the error check, so even a failed validation
                // changes what a later save would send.
                CreditRepaymentPresenter.setExtraParams(CreditRepaymentPresenter.this, params);
                CreditRepaymentView loadingView = CreditRepaymentPresenter.getViewOf(CreditRepaymentPresenter.this);
                if (loadingView != null) {
                    loadingView.showLoading(false);
                }
                // Any field error shows the errors and stops here; action runs only with an empty
                // error map.
                Map errors = MapsKt.toMutableMap(validationResult.getErrors());
                if (!errors.isEmpty()) {
                    CreditRepaymentView errorsView = CreditRepaymentPresenter.getViewOf(CreditRepaymentPresenter.this);
                    if (errorsView != null) {
                        errorsView.showErrors(errors);
                    }
                    return;
                }
                action.invoke();
            }

            @Override
            public Object invoke(Object value) {
                apply((Pair) value);
                return Unit.INSTANCE;
            }
        }
        Function1 showDocMeta = new ShowDocMeta();
        Consumer resultConsumer = value -> showDocMeta.invoke(value);

        final class ShowDocError extends Lambda implements Function1 {
            ShowDocError() {
                super(1);
            }

            /**
             * Hides loading and shows the error, with error_check_document as the fallback; action
             * is not run.
             */
            public final void show(Throwable error) {
                CreditRepaymentView loadingView = CreditRepaymentPresenter.getViewOf(CreditRepaymentPresenter.this);
                if (loadingView != null) {
                    loadingView.showLoading(false);
                }
                BankView errorView = CreditRepaymentPresenter.getViewOf(CreditRepaymentPresenter.this);
                if (errorView != null) {
                    errorView.showError(ErrorMessageFormatter.format(error, R.string.error_check_document));
                }
            }

            @Override
            public Object invoke(Object value) {
                show((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 showDocError = new ShowDocError();
        Disposable disposable = loading.subscribe(resultConsumer, error -> showDocError.invoke(error));
        addDisposable(disposable);
    }

    /**
     * Full repayment is offered only for a positive amount: null or 0 gives false, and 0.01 gives
     * true.
     */
    private final void updateFullRepaymentAvailability(ProductItem productItem) {
        BigDecimal fullAmount = productItem.getFullRepaymentAmount();
        CreditRepaymentView view = getView();
        if (view != null) {
            view.setFullRepaymentAvailable(fullAmount != null && fullAmount.compareTo(BigDecimal.ZERO) > 0);
        }
    }

    /**
     * Missing AMOUNT, ADDED_INFO or CREDIT_TERMS_CHANGE values become empty strings. Nothing is
     * shown when no view is attached or the document has no fields.
     */
    private final void showDocumentParams(app.document.status.ClientInfo document) {
        CreditRepaymentView view = getView();
        if (view != null && document.getFields() != null) {
            String amount = document.getFields().get("AMOUNT");
            String amountText = amount == null ? "" : amount;
            String addedInfo = document.getFields().get("ADDED_INFO");
            String addedInfoText = addedInfo == null ? "" : addedInfo;
            String termsChange = document.getFields().get("CREDIT_TERMS_CHANGE");
            // The external bank flag is true only when CLN_ACC_EXT_BANK is exactly "1" and the
            // credit is RUB; "0", a missing value or a non-RUB credit gives false.
            view.showDocument(amountText, addedInfoText, termsChange == null ? "" : termsChange,
                    getDocParam(this, document, "CLN_ACC_BANK_BIC"), getDocParam(this, document, "CLN_ACC_BANK_NAME"),
                    getDocParam(this, document, "CLN_ACC_BANK_ACC"),
                    Objects.equals(document.getFields().get("CLN_ACC_EXT_BANK"), "1") && rubCredit);
        }
    }

    /**
     * Passes the BIC, AMOUNT and ADDED_INFO metadata (each may be null) and the currency symbol to
     * the view, using ₽ when CurrencyUtils finds no symbol.
     */
    private final void applyFieldsMeta(Map<String, DocFieldMeta> map, ProductItem productItem) {
        DocFieldMeta amountMeta = map.get("AMOUNT");
        DocFieldMeta addedInfoMeta = map.get("ADDED_INFO");
        DocFieldMeta bicMeta = map.get("CLN_ACC_BANK_BIC");
        CreditRepaymentView view = getView();
        if (view != null) {
            String currency = CurrencyUtils.INSTANCE.getSymbol2(productItem.getCurrency());
            view.setFieldsMeta(bicMeta, amountMeta, addedInfoMeta, currency == null ? "₽" : currency);
        }
        // amountScale changes only when the AMOUNT metadata has restrictions. Example: decimals 0
        // makes later validation use scale 0; otherwise the previous value (2 at start) stays.
        if (amountMeta != null) {
            FieldFormat format = amountMeta.getRestrictions();
            if (format != null) {
                amountScale = format.getDecimals();
            }
        }
    }

    /**
     * Asks for SIGN permission on the document type and passes the answer straight to
     * setSignAvailable.
     */
    private final void loadSignAvailability() {
        Single signAccess = SingleSchedulersKt.applySchedulers(getInteractor().verifyAccess(documentType, DocumentAction.SIGN));
        final class SignStateHandler extends Lambda implements Function1 {
            SignStateHandler() {
                super(1);
            }

            public final void apply(Boolean signAvailable) {
                CreditRepaymentView view = CreditRepaymentPresenter.getViewOf(CreditRepaymentPresenter.this);
                if (view != null) {
                    view.setSignAvailable(signAvailable);
                }
            }

            @Override
            public Object invoke(Object value) {
                apply((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        Function1 signStateHandler = new SignStateHandler();
        Consumer resultConsumer = value -> signStateHandler.invoke(value);

        final class IgnoreSignError extends Lambda implements Function1 {
            IgnoreSignError() {
                super(1);
            }

            // The sign state simply stays unchanged on failure
            public final void apply(Throwable error) {
            }

            @Override
            public Object invoke(Object value) {
                apply((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 ignoreSignError = new IgnoreSignError();
        Disposable disposable = signAccess.subscribe(resultConsumer, error -> ignoreSignError.invoke(error));
        addDisposable(disposable);
    }

    /**
     * Loading and the sign check start right after super.attachView, and each new attach starts
     * both again.
     */
    @Override
    public void attachView(CreditRepaymentView view) {
        super.attachView(view);
        loadData();
        loadSignAvailability();
    }

    // Looks up the bank once a nine-digit BIC has been typed
    public final void bindAccountSearch(Observable<CharSequence> observable) {
        // Only nine-character input passes. It is then turned into a String, debounced by 400 ms
        // and deduplicated, so a BIC equal to the previous one that passed does not repeat the
        // lookup.
        Function1 nineDigitChecker = NineDigitChecker.INSTANCE;
        Observable<CharSequence> bicInput = observable.filter(value -> (Boolean) nineDigitChecker.invoke(value));
        Function1 toStringFunction = ToStringFunction.INSTANCE;
        Observable distinctBic = bicInput.map(value -> toStringFunction.invoke(value)).debounce(400L, TimeUnit.MILLISECONDS).distinctUntilChanged();

        final class AccountSearchStep extends Lambda implements Function1 {
            AccountSearchStep() {
                super(1);
            }

            public final SingleSource<? extends Result<ThesaurusRussianSwiftModel>> invoke(String bic) {
                // Looks up bank data for the BIC through getAccountHistory.
                return CreditRepaymentPresenter.getInteractorOf(CreditRepaymentPresenter.this).getAccountHistory(bic);
            }

            @Override
            public Object invoke(Object value) {
                return invoke((String) value);
            }
        }
        Function1 accountSearchStep = new AccountSearchStep();
        // switchMapSingle drops a pending lookup when a newer BIC arrives, so only the latest
        // answer reaches the view.
        Observable bankResults = distinctBic.switchMapSingle(value -> (SingleSource) accountSearchStep.invoke(value));
        // Results are delivered through ioToMain before reaching the handler.
        Observable scheduledResults = FlowableNotificationsKt.ioToMain(bankResults);

        final class AccountSearchResult extends Lambda implements Function1 {
            AccountSearchResult() {
                super(1);
            }

            /**
             * Only a non-null ThesaurusRussianSwiftModel, taken from the wrapped value when
             * Result.g passes, reaches showBank. The other branch hands the value to Result.d and
             * shows nothing.
             */
            public final void apply(Result<? extends ThesaurusRussianSwiftModel> result) {
                if (Result.g(result.i())) {
                    Object found = result.i();
                    ThesaurusRussianSwiftModel bankInfo = (ThesaurusRussianSwiftModel) (Result.f(found) ? null : found);
                    if (bankInfo != null) {
                        CreditRepaymentView view = CreditRepaymentPresenter.getViewOf(CreditRepaymentPresenter.this);
                        if (view != null) {
                            view.showBank(bankInfo.getBic(), bankInfo.getBankName(), bankInfo.getBillCor());
                        }
                    }
                } else if (Result.f(result.i())) {
                    Result.d(result.i());
                }
            }

            @Override
            public Object invoke(Object value) {
                apply((Result) value);
                return Unit.INSTANCE;
            }
        }
        Function1 accountSearchResult = new AccountSearchResult();
        Disposable disposable = scheduledResults.subscribe(value -> accountSearchResult.invoke(value));
        addDisposable(disposable);
    }

    /**
     * Fills the bank details from the account only for RUB credits and only when skipLookup is
     * false; otherwise no request is made.
     */
    public final void loadAccountDetails(String account, boolean skipLookup) {
        if (rubCredit && !skipLookup) {
            Single accountSingle = SingleSchedulersKt.applySchedulers(getInteractor().getAccountDetails(account));
            final class AccountDetailsHandler extends Lambda implements Function1 {
                AccountDetailsHandler() {
                    super(1);
                }

                /**
                 * Shows the account's bank BIC, bank name and bank account.
                 */
                public final void apply(ClientInfo.Account accountDetails) {
                    CreditRepaymentView view = CreditRepaymentPresenter.getViewOf(CreditRepaymentPresenter.this);
                    if (view != null) {
                        view.showBank(accountDetails.getBankBic(), accountDetails.getBankName(), accountDetails.getBankAccount());
                    }
                }

                @Override
                public Object invoke(Object value) {
                    apply((ClientInfo.Account) value);
                    return Unit.INSTANCE;
                }
            }
            Function1 accountDetailsHandler = new AccountDetailsHandler();
            Consumer resultConsumer = value -> accountDetailsHandler.invoke(value);

            final class AccountErrorIgnore extends Lambda implements Function1 {
                AccountErrorIgnore() {
                    super(1);
                }

                // Bank details are left as they are on failure
                public final void apply(Throwable error) {
                }

                @Override
                public Object invoke(Object value) {
                    apply((Throwable) value);
                    return Unit.INSTANCE;
                }
            }
            Function1 accountErrorIgnore = new AccountErrorIgnore();
            Disposable disposable = accountSingle.subscribe(resultConsumer, error -> accountErrorIgnore.invoke(error));
            addDisposable(disposable);
        }
    }

    /**
     * Validates the form first; only after a clean validation does it check SAVE permission, and
     * SaveCheckHandler then either saves documentParams or shows an alert.
     */
    public final void checkSaveAvailability() {
        final class SaveAvailabilityAction extends Lambda implements Function0 {
            SaveAvailabilityAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                CreditRepaymentPresenter presenter = CreditRepaymentPresenter.this;
                // Runs as validateForm's action, so this permission check happens only when
                // validation returned no errors.
                Single singleSaveDraft = SingleSchedulersKt.applySchedulers(CreditRepaymentPresenter.getInteractorOf(presenter)
                        .verifyAccess(CreditRepaymentPresenter.getDocumentIdKey(CreditRepaymentPresenter.this), DocumentAction.SAVE));
                Function1 saveCheckHandler = new SaveCheckHandler(CreditRepaymentPresenter.this);
                Consumer resultConsumer = value -> saveCheckHandler.invoke(value);
                Function1 saveCheckError = new SaveCheckErrorHandler(CreditRepaymentPresenter.this);
                Disposable disposableSave = singleSaveDraft.subscribe(resultConsumer, error -> saveCheckError.invoke(error));
                CreditRepaymentPresenter.trackDisposable(presenter, disposableSave);
            }
        }
        validateForm(new SaveAvailabilityAction());
    }

    /**
     * Validates the form, then checks SIGN and SAVE permission in parallel on io;
     * SignAndSaveHandler opens signing only when both are granted.
     */
    public final void checkSignAndSave() {
        final class SignAndSaveAction extends Lambda implements Function0 {
            SignAndSaveAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                CreditRepaymentPresenter presenter = CreditRepaymentPresenter.this;
                Singles singles = Singles.INSTANCE;
                Single<Boolean> signAccess = CreditRepaymentPresenter.getInteractorOf(presenter)
                        .verifyAccess(CreditRepaymentPresenter.getDocumentIdKey(CreditRepaymentPresenter.this), DocumentAction.SIGN);
                Single<Boolean> saveAccess = CreditRepaymentPresenter.getInteractorOf(CreditRepaymentPresenter.this)
                        .verifyAccess(CreditRepaymentPresenter.getDocumentIdKey(CreditRepaymentPresenter.this), DocumentAction.SAVE);
                Single<Boolean> signAccessIo = signAccess.subscribeOn(Schedulers.io());
                Single<Boolean> saveAccessIo = saveAccess.subscribeOn(Schedulers.io());
                // The zip delivers a Pair in the order SIGN, SAVE, which is the order the handler
                // reads.
                Single singleSignAndSaveChecks = SingleSchedulersKt.applySchedulers(singles.zip(signAccessIo, saveAccessIo));
                Function1 signAndSaveHandler = new SignAndSaveHandler(CreditRepaymentPresenter.this);
                Consumer resultConsumer = value -> signAndSaveHandler.invoke(value);
                Function1 signAndSaveError = new SignAndSaveErrorHandler(CreditRepaymentPresenter.this);
                Disposable disposableSignAndSave =
                        singleSignAndSaveChecks.subscribe(resultConsumer, error -> signAndSaveError.invoke(error));
                CreditRepaymentPresenter.trackDisposable(presenter, disposableSignAndSave);
            }
        }
        validateForm(new SignAndSaveAction());
    }

    // Extra account filter that hides federal treasury accounts
    public final String getFederalTreasuryFilter() {
        return "&& [is_federal_treasury] == 0";
    }

    /**
     * Opens the document by its fixed type and the given id; signDocument also calls it when no
     * confirmation is needed.
     */
    public final void onDocumentSaved(String docId) {
        CreditRepaymentView view = getView();
        if (view != null) {
            view.openDocument(this.documentType, docId);
        }
    }

    /**
     * Sends documentParams together with the key's id, external id, password, storage type and key
     * type, with documentId only in EDIT mode. Errors pass through SignErrorMapper.
     */
    public final void signDocument(SignKeyParam signKeyParam) {
        Single observableSignCredit =
                ErrorMappingKt.mapErrors(SingleSchedulersKt.applySchedulers(
                            getInteractor().createAccountRequest(mode == DocumentMode.EDIT ? documentId : null,
                                    documentType,
                                    documentParams,
                                    signKeyParam.getId(),
                                    signKeyParam.getExternalId(),
                                    signKeyParam.getPassword(),
                                    signKeyParam.getStorageType().getValue(),
                                    signKeyParam.getType().getValue())), SignErrorMapper.INSTANCE);
        final class SignResultHandler extends Lambda implements Function1 {
            SignResultHandler() {
                super(1);
            }

            /**
             * The second pair element is the id handed to the confirmation or to onDocumentSaved;
             * the status in the first element is not read.
             */
            public final void apply(Pair<? extends DocumentStatus, String> pair) {
                if (CreditRepaymentPresenter.isConfirmationRequiredOf(CreditRepaymentPresenter.this, signKeyParam)) {
                    CreditRepaymentView view = CreditRepaymentPresenter.getViewOf(CreditRepaymentPresenter.this);
                    if (view != null) {
                        view.showSignConfirmation(signKeyParam, pair.getSecond());
                    }
                } else {
                    CreditRepaymentPresenter.this.onDocumentSaved(pair.getSecond());
                }
            }

            @Override
            public Object invoke(Object value) {
                apply((Pair) value);
                return Unit.INSTANCE;
            }
        }
        Function1 signResultHandler = new SignResultHandler();
        Consumer resultConsumer = value -> signResultHandler.invoke(value);

        final class SignErrorHandler extends Lambda implements Function1 {
            SignErrorHandler() {
                super(1);
            }

            /**
             * Shows the error message with RetryAction, which calls saveDocument when run.
             */
            public final void apply(Throwable error) {
                CreditRepaymentView view = CreditRepaymentPresenter.getViewOf(CreditRepaymentPresenter.this);
                if (view != null) {
                    view.showRetryError(error.getMessage(), new RetryAction(CreditRepaymentPresenter.this));
                }
            }

            @Override
            public Object invoke(Object value) {
                apply((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 signErrorHandler = new SignErrorHandler();
        Disposable disposable = observableSignCredit.subscribe(resultConsumer, error -> signErrorHandler.invoke(error));
        addDisposable(disposable);
    }

    /**
     * Amount editing is allowed only when full repayment is off.
     */
    public final void onFullRepaymentChanged(boolean fullRepayment) {
        CreditRepaymentView view = getView();
        if (view != null) {
            view.setAmountEditable(!fullRepayment);
        }
        if (fullRepayment) {
            CreditRepaymentView fullAmountView = getView();
            if (fullAmountView == null) {
                return;
            }
            // The full amount is written as text, so 1500.00 becomes "1500.00"; when the credit or
            // its amount is unknown, null is written.
            ProductItem productItem = credit;
            String amount = null;
            if (productItem != null) {
                BigDecimal fullAmount = productItem.getFullRepaymentAmount();
                if (fullAmount != null) {
                    amount = fullAmount.toString();
                }
            }
            fullAmountView.setAmount(amount, false);
        } else {
            CreditRepaymentView emptyAmountView = getView();
            if (emptyAmountView == null) {
                return;
            }
            // Unticking clears the amount and passes true, the opposite of the full-repayment
            // call.
            emptyAmountView.setAmount("", true);
        }
    }

    /**
     * Holds no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
