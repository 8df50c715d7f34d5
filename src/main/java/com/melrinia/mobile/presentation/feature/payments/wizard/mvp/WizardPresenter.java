/*
 * Runs a multi-step payment document wizard: it loads the document and its settings into the
 * WizardOwner, checks and previews the document when a button is pressed, verifies sign and save
 * rights, and then signs it, saves it or saves a draft, routing each result to the screen. The
 * owner reports steps, content, doc type, error providers and button presses through the inner
 * Callbacks, which update the shared fields docType, docId, content and errorProvider. The
 * expected order is attachScreen, then loadDocument, then button presses that reach performAction.
 * A successful check stores docModel, which saveCheckedDocument and signDocument then send. Each
 * chain that calls the interactor is registered with addDisposable, and every view call is skipped
 * when getView returns null.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import android.content.Context;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import wizard.action.WizardAction;

import mapping3.TransferFieldMapper;

import app.documents3.DocumentWizardService;

import app.document.status.ValidationResult;
import app.document.status.DeliveryDocTypes;
import app.document.status.DocumentMode;
import app.document.status.DocumentStatus;

import errormapping.SingleErrorMapping;

import updates.RecipientUpdateEvent;
import app.changes.PaymentCreatedEvent;

import app.ui.field.FieldModel;

import app.payment.WizardFormState;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.Singles;
import io.reactivex.schedulers.Schedulers;

import app.payment.warning.PaymentWarningItemModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.signkey.param.SignKeyType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.html.mapper.HtmlTextMapper;

import app.payment.model.BankLookupRequest;

import app.api.ApiError;

import app.events5.EventSubject;

import app.data.api.PaymentApi;

import request.params.ParamsRequest;

import app.charge.request.ChargeRequestSource;

import processor.DocModelSaveProcessor;
import app.payment.document.PaymentDocumentPostProcessor;
import app.payment.document.PaymentDocumentPreProcessor;

import com.melrinia.mobile.R;

import app.documents.access.DocumentAction;

import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.FlowableNotificationsKt;
import app.rx.ext.SingleSchedulersKt;

import app.scan.QrSource;

import app.wizard.ui.WizardScreen;

import app.signkey.param.SignKeyParam;

import app.util.ErrorMessageFormatter;
import app.util.StringUtils;

import wizard.ErrorProvider;
import wizard.WizardCallback;
import wizard.WizardOwner;

import wizard.WizardType;

public final class WizardPresenter extends BasePresenter<WizardScreen, PaymentApi> {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Final payment states, built from AllowedStatuses only on first access through Companion;
     * loadStatus stops polling when one of them arrives.
     */
    private static final Lazy<DocumentStatus[]> FINAL_STATUSES;
    /**
     * Doc types for which showEvent closes the screen without offering a draft, and for which the
     * warnings dialog is not shown; contains(docType) matches only the string entries.
     */
    private static final List<Object> NON_DRAFT_DOC_TYPES;
    /**
     * QR registration types: they get their own menu, step label handling in showEvent and no
     * warnings dialog.
     */
    private static final List<String> QR_REGISTRATION_DOC_TYPES;
    /**
     * Handle of the one-second change-tracking timer; showEvent reads its disposed state to decide
     * whether to ask about unsaved changes.
     */
    private Disposable timerSubscription;
    private final WizardOwner owner;
    private final DocModelSaveProcessor modelToSaveProcessor;
    private final PaymentDocumentPreProcessor modelPreProcessor;
    private final PaymentDocumentPostProcessor modelPostProcessor;
    private final ChargeRequestSource wizardModelPreProcessor;
    private final ParamsRequest wizardModelPostProcessor;
    private final boolean canEdit;
    private final EventSubject<RecipientUpdateEvent> lastRecipientNotifier;
    private final EventSubject<PaymentCreatedEvent> paymentCreatedNotifier;
    private String docType;
    private String docId;
    /**
     * Prefilled values sent with the first calculateCommission call; they are set to null as soon
     * as doc info arrives, so later calls no longer send them.
     */
    private HashMap<String, String> fieldsMap;
    private final HashMap<String, String> docFields;
    private final Context context;
    private final DocumentMode mode;
    private final WizardFormState formState;
    private final Callbacks callbacks;
    /**
     * The checked model from the last successful performAction; saveCheckedDocument, signDocument
     * and getPaymentTemplates all send this map, so it stays empty until a check has passed.
     */
    private Map<String, ? extends Object> docModel;
    /**
     * Content reported by the owner, plus the "AMOUNT" entry written by updateAmountField and read
     * when a payment link is opened.
     */
    private Map<String, String> content;
    /**
     * Alias source for mapping error keys to field keys; starts as a default Impl and is replaced
     * by onErrorProviderChanged.
     */
    private ErrorProvider errorProvider;

    static {
        $stable = 8;
        FINAL_STATUSES = LazyKt.lazy(AllowedStatuses.INSTANCE);
        NON_DRAFT_DOC_TYPES = CollectionsKt.listOf("investment_replenishment", "investment_withdrawal", "sbp_b2c_transfer",
                "sbp_refund", DeliveryDocTypes.INSTANCE, "sbp_qr_code_payment_reg", "corp_card_block",
                "currency_convert_online");
        QR_REGISTRATION_DOC_TYPES = CollectionsKt.listOf("sbp_qr_code_reg", "sbp_b2b_qr_code_reg");
    }

    public WizardPresenter(PaymentApi interactor, WizardOwner wizardOwner, DocModelSaveProcessor modelToSaveProcessor,
            PaymentDocumentPreProcessor modelPreProcessor, PaymentDocumentPostProcessor modelPostProcessor,
            ChargeRequestSource wizardModelPreProcessor, ParamsRequest wizardModelPostProcessor, boolean canEdit,
            EventSubject<RecipientUpdateEvent> lastRecipientUpdateNotifier,
            EventSubject<PaymentCreatedEvent> paymentCreateNotifier, String docType, String docId,
            HashMap<String, String> fieldsMap, HashMap<String, String> docFields, Context ctx, DocumentMode mode,
            WizardFormState changesController) {
        super(interactor);
        this.owner = wizardOwner;
        this.modelToSaveProcessor = modelToSaveProcessor;
        this.modelPreProcessor = modelPreProcessor;
        this.modelPostProcessor = modelPostProcessor;
        this.wizardModelPreProcessor = wizardModelPreProcessor;
        this.wizardModelPostProcessor = wizardModelPostProcessor;
        this.canEdit = canEdit;
        this.lastRecipientNotifier = lastRecipientUpdateNotifier;
        this.paymentCreatedNotifier = paymentCreateNotifier;
        this.docType = docType;
        this.docId = docId;
        this.fieldsMap = fieldsMap;
        this.docFields = docFields;
        this.context = ctx;
        this.mode = mode;
        this.formState = changesController;
        // One Callbacks instance is created here and handed to the owner in attachScreen, so all
        // owner events reach this presenter's state.
        this.callbacks = new Callbacks();
        this.docModel = new LinkedHashMap<>();
        this.content = new LinkedHashMap<>();
        this.errorProvider = new ErrorProvider.Impl(null, 1, null);
    }

    private final void handleStatusAction(WizardAction wizardAction) {
        // Runs the full check on the owner's current document with warnings accepted and the
        // recipient confirmation already passed.
        performAction(owner.getDocument(), wizardAction, true, true);
    }

    /**
     * Formats each entry as "key : value", one per line, and puts the result in the screen title;
     * an empty map gives empty text, so nothing is shown. For example {A=x, B=y} becomes "A : x\nB
     * : y".
     */
    private final void showErrorText(Map<String, String> map) {
        Collection<String> lines = new ArrayList<>(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            lines.add(key + " : " + value);
        }
        // A limit of -1 means no truncation, so the "..." marker is never appended.
        String text = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
        if (text.length() > 0) {
            WizardScreen view = getView();
            if (view != null) {
                view.showTitle(text);
            }
        }
    }

    /**
     * Used as a yes/no result: yes runs the check with the save action, no just closes the screen.
     */
    private final void saveOrClose(boolean save) {
        if (save) {
            performAction(owner.getDocument(), WizardAction.SAVE, false, false);
        } else {
            WizardScreen view = getView();
            if (view != null) {
                WizardScreen.closeScreen$default(view, null, 1, null);
            }
        }
    }

    /**
     * Picks the step label from docType and wizard type, first match winning:
     * "sbp_b2b_qr_code_reg" gives title_sbp_qr, "sbp_qr_code_reg" with SBP_ADD_CLIENT gives
     * title_sbp_add_client, with SBP_QR gives title_sbp_register_qr, and anything else, such as
     * "sbp_qr_code_reg" with another wizard type, gives title_payment.
     */
    private final void determineStepLabel() {
        int titleId = Intrinsics.areEqual(docType, "sbp_b2b_qr_code_reg") ? R.string.title_sbp_qr
                : Intrinsics.areEqual(docType, "sbp_qr_code_reg") && owner.getWizardType() == WizardType.SBP_ADD_CLIENT
                ? R.string.title_sbp_add_client
                : Intrinsics.areEqual(docType, "sbp_qr_code_reg") && owner.getWizardType() == WizardType.SBP_QR
                ? R.string.title_sbp_register_qr : R.string.title_payment;
        WizardScreen view = getView();
        if (view != null) {
            view.showStepLabel(titleId);
        }
    }

    private final void showNoRightsDialog() {
        WizardScreen view = getView();
        if (view != null) {
            // A yes answer saves the already checked document without signing; a no answer does
            // nothing.
            view.requestPermission(R.string.title_wizard_document, R.string.message_no_sign_rights, R.string.yes,
                    R.string.no, save -> { if (save) saveCheckedDocument(); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows errors both on fields and as text: keys are first mapped through the provider's
     * aliases, each mapped key's field gets its message rendered from HTML, or a fixed fallback
     * text when the message is null, and then the step flags are refreshed from the owner.
     */
    private final void showFieldErrors(Map<String, String> errors, ErrorProvider errorProvider) {
        Map<String, String> fieldErrors = mapErrorKeys(errors, errorProvider);
        String[] visibleKeys = owner.getVisibleFieldKeys();
        for (Map.Entry<String, String> entry : fieldErrors.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            FieldModel field = owner.getDocument().getField(key);
            CharSequence text;
            if (value != null) {
                text = StringUtils.fromHtml(value);
            } else {
                text = null;
            }
            if (text == null) {
                text = "\u041e\u0448\u0438\u0431\u043a\u0430";
            }
            field.setError(text);
        }
        WizardScreen view = getView();
        if (view != null) {
            view.updateFlags(owner.getStepsStates());
        }
        // errors of fields that are not shown in the wizard are listed as text
        Map<String, String> hiddenErrors = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : fieldErrors.entrySet()) {
            // Only keys missing from the visible set go to the title text; e.g. with visible keys
            // [AMOUNT] and errors {AMOUNT=a, CODE=b}, both fields are marked but only "CODE : b"
            // is shown as text.
            if (!ArraysKt.contains(visibleKeys, entry.getKey())) {
                hiddenErrors.put(entry.getKey(), entry.getValue());
            }
        }
        showErrorText(hiddenErrors);
    }

    /**
     * Checks a document before saving or signing: an optional recipient confirmation, then a
     * server pipeline that fills the model, updates the amount, adds parameters, post-processes
     * and previews it; the preview's errors or warnings loop back here with warnings accepted, and
     * a clean result stores docModel and moves on to the rights check. ignoreWarnings is passed to
     * previewPayment; skipFsspCheck skips the confirmation step.
     */
    final void performAction(BankLookupRequest document, WizardAction buttonIntent, boolean ignoreWarnings,
            boolean skipFsspCheck) {
        Integer warningId = unwrapQRErrorCode(document);
        // After the user confirms, the same call is repeated with the check skipped but warnings
        // still not accepted, so the preview runs normally.
        if (!skipFsspCheck && warningId != null) {
            WizardScreen warningView = getView();
            if (warningView != null) {
                warningView.confirmAction(warningId, () -> {
                    performAction(document, buttonIntent, false, true);
                    return Unit.INSTANCE;
                });
            }
            return;
        }
        WizardScreen screen = getView();
        if (screen != null) {
            screen.hideLoading();
        }
        // Resets every step flag to false before checking; with 3 steps the screen receives
        // [false, false, false], and real states come back later through showFieldErrors or the
        // owner callbacks.
        WizardScreen stepsScreen = getView();
        if (stepsScreen != null) {
            int stepCount = owner.getStepCount();
            Boolean[] states = new Boolean[stepCount];
            for (int i = 0; i < stepCount; i++) {
                states[i] = Boolean.FALSE;
            }
            stepsScreen.updateFlags(states);
        }
        Single docInfo = getInteractor().calculateCommission(docType, docId, fieldsMap, mode);
        Single checked = docInfo
                .map(info -> {
                    Map<String, String> fields = ((DocumentWizardService.DocInfo) info).getContent();
                    // Cleared after the first successful response, so prefilled values are sent
                    // only once.
                    fieldsMap = null;
                    return modelToSaveProcessor.process(document, fields);
                })
                .flatMap(model -> {
                    Map<String, String> savedModel = (Map<String, String>) model;
                    // The amount must be captured before the model goes on, because content's
                    // "AMOUNT" is later used when a payment link is opened.
                    updateAmountField(savedModel);
                    return wizardModelPostProcessor.requestParams(savedModel, docType);
                })
                .flatMap(model -> modelPostProcessor.processDocument((Map) model, docType))
                .flatMap(model -> getInteractor().previewPayment(docType, docId, (Map) model, ignoreWarnings, mode));
        Disposable disposable = SingleSchedulersKt.ioToMain(
                SingleErrorMapping.mapErrors(checked, ApiErrorMapper.INSTANCE))
                .doOnSubscribe(subscription -> {
                    WizardScreen loadingView = getView();
                    if (loadingView != null) {
                        loadingView.setLoading(true);
                    }
                })
                .subscribe(result -> {
                    Pair pair = (Pair) result;
                    ValidationResult checkResult = (ValidationResult) pair.component1();
                    Map checkedModel = (Map) pair.component2();
                    // An error map of exactly one entry that is either the fixed text or the
                    // "WARN_CODE" key counts as a warning; two entries, even if one of them is
                    // WARN_CODE, go to the item list instead.
                    if (!checkResult.getErrors().isEmpty()) {
                        if (checkResult.getErrors().size() == 1 && (checkResult.getErrors()
                                .containsValue("\u0421\u0432\u0435\u0434\u0435\u043d\u0438\u044f \u043e \u043f\u043b\u0430\u0442\u0435\u0436\u0435 \u0437\u0430 \u0443\u0441\u043b\u0443\u0433\u0438 \u0416\u041a\u0425 \u043d\u0435 \u0443\u043a\u0430\u0437\u0430\u043d\u044b \u0438\u043b\u0438 \u0438\u043c\u0435\u044e\u0442 \u043d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u0444\u043e\u0440\u043c\u0430\u0442")
                                || checkResult.getErrors().containsKey("WARN_CODE"))) {
                            // the only error is a warning: check again with warnings accepted
                            performAction(owner.getDocument(), buttonIntent, true, true);
                            return;
                        }
                        WizardScreen loadingView = getView();
                        if (loadingView != null) {
                            loadingView.setLoading(false);
                        }
                        WizardScreen errorsView = getView();
                        if (errorsView != null) {
                            Map<String, String> errors = checkResult.getErrors();
                            HtmlTextMapper mapper = HtmlTextMapper.INSTANCE;
                            ArrayList<PaymentWarningItemModel> items = new ArrayList<>(errors.size());
                            for (Map.Entry<String, String> entry : errors.entrySet()) {
                                items.add(mapper.map(entry));
                            }
                            // The list's confirm action reruns the check on the owner's current
                            // document with warnings accepted.
                            errorsView.showItems(items, () -> { performAction(owner.getDocument(), buttonIntent, true, true); return Unit.INSTANCE; });
                        }
                        return;
                    }
                    // Warnings stop the flow only for documents that are not simplified; for a
                    // simplified one they are ignored and the model goes straight to the rights
                    // check.
                    if (!checkResult.getWarnings().isEmpty() && !owner.getDocument().isSimplified()) {
                        WizardScreen loadingView = getView();
                        if (loadingView != null) {
                            loadingView.setLoading(false);
                        }
                        if (!NON_DRAFT_DOC_TYPES.contains(docType) && !QR_REGISTRATION_DOC_TYPES.contains(docType)) {
                            WizardScreen warningsView = getView();
                            if (warningsView != null) {
                                Map<String, String> warnings = checkResult.getWarnings();
                                // With exactly one warning its text is shown; with several the
                                // dialog gets null text. Confirming reruns the check with warnings
                                // accepted.
                                warningsView.confirmDialog(
                                        warnings.size() == 1 ? (String) CollectionsKt.first((Iterable) warnings.values())
                                        : null, () -> { performAction(owner.getDocument(), buttonIntent, true, true); return Unit.INSTANCE; });
                            }
                        }
                        // The warnings are also marked on the fields, whether or not the dialog
                        // was shown.
                        showFieldErrors(checkResult.getWarnings(), errorProvider);
                        return;
                    }
                    // Loading is not turned off on this path; checkRights turns it off when the
                    // rights request ends.
                    docModel = checkedModel;
                    checkRights(buttonIntent);
                }, error -> {
                    WizardScreen loadingView = getView();
                    if (loadingView != null) {
                        loadingView.setLoading(false);
                    }
                    if (error instanceof ApiError) {
                        WizardScreen errorView = getView();
                        if (errorView != null) {
                            // Retry repeats the call with the same document and flags, unlike the
                            // other retries, which read the owner's current document.
                            errorView.showConfirmation((ApiError) error,
                                    () -> { performAction(document, buttonIntent, ignoreWarnings, skipFsspCheck); return Unit.INSTANCE; });
                        }
                    } else {
                        WizardScreen errorView = getView();
                        if (errorView != null) {
                            errorView.showDocument(
                                    ErrorMessageFormatter.format((Throwable) error, R.string.error_order_signed));
                        }
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Renames error keys through the provider's aliases, keeping keys with no alias; e.g. aliases
     * {INN=PAYER_INN} turn {INN=bad, X=y} into {PAYER_INN=bad, X=y}. If two keys map to the same
     * alias, the later entry's value wins.
     */
    private final Map<String, String> mapErrorKeys(Map<String, String> errors, ErrorProvider errorProvider) {
        Map<String, String> result = MapsKt.createMapBuilder();
        for (Map.Entry<String, String> entry : errors.entrySet()) {
            String key = (String) errorProvider.getFieldAliases().get(entry.getKey());
            if (key == null) {
                key = entry.getKey();
            }
            result.put(key, entry.getValue());
        }
        return MapsKt.build(result);
    }

    // starts tracking form changes after the loaded values have been applied
    private final void startChangesTracking() {
        Single<Long> timer = Single.timer(1L, TimeUnit.SECONDS);
        Single delayed = SingleSchedulersKt.ioToMain(timer);
        // Once the subscribed timer has fired, RxJava reports this handle as disposed, which is
        // the state showEvent checks for.
        timerSubscription = delayed.subscribe(tick -> formState.restoreMissingValues());
    }

    /**
     * Despite its name it only fetches the payment by id and type and runs onLoaded when that
     * succeeds, ignoring the fetched value; on failure a confirmation offers to retry the same
     * fetch with the same callback.
     */
    private final void saveDocument(String docType, String docId, kotlin.jvm.functions.Function0<Unit> onLoaded) {
        Single found = SingleSchedulersKt.ioToMain(getInteractor().findPayment(docId, docType));
        Disposable disposable = found.subscribe(result -> onLoaded.invoke(), error -> {
            WizardScreen view = getView();
            if (view != null) {
                view.showConfirmation(ErrorMessageFormatter.format((Throwable) error, R.string.error_payment_create),
                        () -> { saveDocument(docType, docId, onLoaded); return Unit.INSTANCE; });
            }
        });
        addDisposable(disposable);
    }

    // polls the payment status until it becomes final
    private final void loadStatus(String docId, String docType) {
        // Set only when a final status arrives, so the completion handler can tell a final status
        // from running out of polls.
        AtomicBoolean isPaymentProcessed = new AtomicBoolean(false);
        // Each poll asks for the status and waits 5 seconds, and repeat(30) allows at most 30
        // polls, so without a final status the wait ends after roughly 150 seconds.
        Observable<DocumentStatus> statuses = getInteractor().getPaymentStatus(docType, docId)
                .delay(5L, TimeUnit.SECONDS)
                .repeat(30L)
                .toObservable();
        Observable polled = FlowableNotificationsKt.ioToMain(statuses);
        Function1 isFinalStatus = status -> ArraysKt.contains(Companion.getStatuses(Companion), status);
        Function1 statusLoaded = status -> {
            if ((Boolean) isFinalStatus.invoke(status)) {
                isPaymentProcessed.set(true);
                WizardScreen linkView = getView();
                if (linkView != null) {
                    linkView.openLink(docId, content.get("AMOUNT"), canEdit, docType);
                }
                WizardScreen finishView = getView();
                if (finishView != null) {
                    finishView.closeScreen(owner.getWizardType());
                }
            }
            return Unit.INSTANCE;
        };
        Disposable disposable = polled
                .doOnSubscribe(subscription -> {
                    WizardScreen view = getView();
                    if (view != null) {
                        view.setVisible(true, R.string.title_status_payment_loading);
                    }
                })
                .doFinally(() -> {
                    WizardScreen view = getView();
                    if (view != null) {
                        view.setVisible(false, 0);
                    }
                })
                .takeUntil(status -> (Boolean) isFinalStatus.invoke(status))
                .doOnComplete(() -> {
                    // Reached on completion; with the flag still false all 30 polls returned
                    // non-final statuses, so the user is told the status was not received and the
                    // screen closes.
                    if (!isPaymentProcessed.get()) {
                        WizardScreen view = getView();
                        if (view != null) {
                            view.showMessage(R.string.message_status_not_received);
                        }
                        WizardScreen finishView = getView();
                        if (finishView != null) {
                            finishView.closeScreen(owner.getWizardType());
                        }
                    }
                })
                .subscribe(status -> statusLoaded.invoke(status), error -> {
                });
        addDisposable(disposable);
    }

    private final int getMenuId() {
        // QR registration types get their own menu; every other type gets the standard wizard
        // menu.
        return CollectionsKt.listOf("sbp_qr_code_reg", "sbp_b2b_qr_code_reg").contains(docType) ? R.menu.menu_wizard_qr
                : R.menu.menu_wizard;
    }

    // transfers to the bailiff service need a confirmation unless the payer status allows them
    private final Integer unwrapQRErrorCode(BankLookupRequest document) {
        // The confirmation applies only when the payment kind is "1" and the recipient account
        // starts with "03212"; within that, it is required when the name holds the fixed marker
        // text or the payment code is "0001", and in both cases only if the payer status is
        // neither "31" nor "33". For example, kind "1", account "03212…", code "0001" and status
        // "24" return fssp_error_transfer, while status "31" returns null.
        if (Intrinsics.areEqual(document.getPaymentKind().get(), "1")
                && document.getRecipientAccount().get().startsWith("03212")) {
            String recipientName = document.getRecipientName().get().toUpperCase(Locale.ROOT);
            if (recipientName.contains("\u0424\u0421\u0421\u041f")
                    && !CollectionsKt.listOf("31", "33").contains(document.getPayerStatus().get())
                    || Intrinsics.areEqual(document.getPaymentCode().get(), "0001")
                    && !CollectionsKt.listOf("31", "33").contains(document.getPayerStatus().get())) {
                return R.string.fssp_error_transfer;
            }
        }
        return null;
    }

    /**
     * Decides after signing whether the payment details screen is shown: the key must not be a
     * TOKEN key, and the interactor must allow payments for the key id.
     */
    private final boolean isNotTokenAndAllowed(SignKeyParam signKeyParam) {
        return signKeyParam.getKeyType() != SignKeyType.TOKEN
                && getInteractor().isPaymentAllowed(signKeyParam.getId());
    }

    /**
     * Decides whether a signing failure offers to save instead: not for corp_card_block or
     * currency_convert_online, nor for any SBP wizard type.
     */
    private final boolean isSignAllowed() {
        return !CollectionsKt.listOf("corp_card_block", "currency_convert_online").contains(docType)
                && !isSbpType(owner.getWizardType());
    }

    private final boolean isSbpType(WizardType wizardType) {
        return CollectionsKt.listOf(WizardType.SBP_QR, WizardType.SBP_REFUND, WizardType.SBP_ADD_CLIENT,
                WizardType.SBP_GET_PAYMENT, WizardType.SBP_B2B_QR_CODE_REG, WizardType.TO_PRIVATE_PERSON_SBP,
                WizardType.TO_PRIVATE_PERSON_SBP).contains(wizardType);
    }

    /**
     * Asks for the sign and save rights of docType in parallel, each on the IO scheduler, and zips
     * them into a Pair of (sign, save). Any failure of either request is treated as having no
     * rights.
     */
    private final void checkRights(WizardAction buttonIntent) {
        Single<Boolean> canSign = getInteractor().verifyAccess(docType, DocumentAction.SIGN);
        Single<Boolean> canSave = getInteractor().verifyAccess(docType, DocumentAction.SAVE);
        Single signOnIo = canSign.subscribeOn(Schedulers.io());
        Single saveOnIo = canSave.subscribeOn(Schedulers.io());
        Single rights = SingleSchedulersKt.ioToMain(Singles.INSTANCE.zip(signOnIo, saveOnIo))
                .doFinally(() -> {
                    WizardScreen view = getView();
                    if (view != null) {
                        view.setLoading(false);
                    }
                });
        Function1 rightsLoaded = result -> {
            onRightsLoaded(buttonIntent, (Pair<Boolean, Boolean>) result);
            return Unit.INSTANCE;
        };
        Disposable disposable = rights.subscribe(result -> rightsLoaded.invoke(result),
                error -> showNoRightsDialog());
        addDisposable(disposable);
    }

    /**
     * Signing needs both rights and goes on to the choice of a sign key; saving needs the save right.
     * Otherwise the user is offered to save without signing.
     */
    private final void onRightsLoaded(WizardAction buttonIntent, Pair<Boolean, Boolean> rights) {
        boolean canSign = rights.getFirst();
        boolean canSave = rights.getSecond();
        // Saving only needs the save right; any other action without the rights it needs, or a
        // right set that is all false, ends in the no-rights dialog.
        if (buttonIntent == WizardAction.SIGN && canSign && canSave) {
            WizardScreen view = getView();
            if (view != null) {
                view.refresh();
            }
        } else if (buttonIntent == WizardAction.SAVE && canSave) {
            saveCheckedDocument();
        } else {
            showNoRightsDialog();
        }
    }

    private final void updateAmountField(Map<String, String> docModel) {
        // The generic "ABSTRACT_AMOUNT" name is mapped to the field key used by the current doc
        // type; a missing value is stored as an empty string, so "AMOUNT" is always present after
        // a check.
        String amountKey = (String) TransferFieldMapper.INSTANCE.getFieldMapping(docType).get("ABSTRACT_AMOUNT");
        Map<String, String> currentContent = content;
        String amount = docModel.get(amountKey);
        currentContent.put("AMOUNT", amount == null ? "" : amount);
    }

    /**
     * Called after a "payment" document is signed; it passes the signed id to cancelPayment and
     * ignores both success and failure. The id has to be a decimal number, because Long.parseLong
     * throws for anything else.
     */
    private final void onPaymentSigned(String docId) {
        Completable signed = CompletableSchedulersKt.ioToMain(getInteractor().cancelPayment(Long.parseLong(docId)));
        Disposable disposable = signed.subscribe(() -> {
        }, error -> {
        });
        addDisposable(disposable);
    }

    private final void saveCheckedDocument() {
        // Sends the checked docModel; an existing id is passed only in EDIT mode, so other modes
        // always create a new document. Subscribers are told a payment was created before the
        // screen reacts.
        Single saved = getInteractor().createScheduledPayment(docType, mode == DocumentMode.EDIT ? docId : null, docModel,
                docFields, mode, owner.getDocument().getAccount().get(), owner.getDocument().isSimplified());
        Single notified = saved.doOnSuccess(id -> paymentCreatedNotifier.send(PaymentCreatedEvent.INSTANCE));
        Disposable disposable = SingleErrorMapping.mapErrors(SingleSchedulersKt.ioToMain(notified),
                ErrorMapperForSave.INSTANCE)
                .doOnSubscribe(subscription -> {
                    WizardScreen view = getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                })
                .doFinally(() -> {
                    WizardScreen view = getView();
                    if (view != null) {
                        view.setLoading(false);
                    }
                })
                .subscribe(id -> {
                    WizardScreen view = getView();
                    if (view != null) {
                        view.showMessage(R.string.saved_status);
                    }
                    WizardScreen closeView = getView();
                    if (closeView != null) {
                        WizardScreen.closeScreen$default(closeView, null, 1, null);
                    }
                }, error -> {
                    WizardScreen view = getView();
                    if (view != null) {
                        view.showDocument(
                                ErrorMessageFormatter.format((Throwable) error, R.string.error_payment_create));
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Saves a draft from the owner's current document without the preview or the rights check: it
     * fills the model from fresh doc info, post-processes it and creates the payment. Unlike
     * saveCheckedDocument it passes the id in every mode except NEW.
     */
    private final void saveDraft() {
        Single docInfo = getInteractor().calculateCommission(docType, docId, fieldsMap, mode);
        Single saved = docInfo
                .map(info -> {
                    Map<String, String> fields = ((DocumentWizardService.DocInfo) info).getContent();
                    // Like performAction, clears the prefilled values after the first successful
                    // response.
                    fieldsMap = null;
                    return modelToSaveProcessor.process(owner.getDocument(), fields);
                })
                .flatMap(model -> modelPostProcessor.processDocument((Map) model, docType))
                .flatMap(model -> getInteractor().createPayment(docType, mode != DocumentMode.NEW ? docId : null,
                        (Map) model, docFields, mode, owner.getDocument().getAccount().get()))
                .doOnSuccess(id -> paymentCreatedNotifier.send(PaymentCreatedEvent.INSTANCE));
        Disposable disposable = SingleErrorMapping.mapErrors(SingleSchedulersKt.ioToMain(saved),
                ThrowableMapper.INSTANCE)
                .doOnSubscribe(subscription -> {
                    WizardScreen view = getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                })
                .doFinally(() -> {
                    WizardScreen view = getView();
                    if (view != null) {
                        view.setLoading(false);
                    }
                })
                .subscribe(id -> {
                    WizardScreen view = getView();
                    if (view != null) {
                        view.showMessage(R.string.saved_status);
                    }
                    WizardScreen closeView = getView();
                    if (closeView != null) {
                        WizardScreen.closeScreen$default(closeView, null, 1, null);
                    }
                }, error -> {
                    WizardScreen view = getView();
                    if (view != null) {
                        view.showDocument(
                                ErrorMessageFormatter.format((Throwable) error, R.string.error_payment_create));
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Used as the answer to the unsaved-changes dialog in showEvent: yes saves a draft, no closes
     * without saving.
     */
    private final void saveDraftOrClose(boolean save) {
        if (save) {
            saveDraft();
        } else {
            WizardScreen view = getView();
            if (view != null) {
                WizardScreen.closeScreen$default(view, null, 1, null);
            }
        }
    }

    public final void showDetails() {
        WizardScreen view = getView();
        if (view != null) {
            view.showDetails(owner);
        }
    }

    /**
     * Routes the result of a signed document by status and type. A Saved status only reports the
     * save. For "sbp_b2c_transfer", "sbp_refund" and "currency_convert_online" the document view
     * screen opens. QR registration and QR payment types first fetch the payment through
     * saveDocument and then show the QR result or poll its status. The remaining types open a
     * payment link and close the screen only for a processed, executed or accepted status.
     */
    public final void onDocumentSigned(DocumentStatus docStatus, String docId) {
        if (Intrinsics.areEqual(docStatus, DocumentStatus.Saved.INSTANCE)) {
            WizardScreen view = getView();
            if (view != null) {
                view.showMessage(R.string.saved_status);
            }
            WizardScreen documentView = getView();
            if (documentView != null) {
                documentView.showMessage(docId, docType);
            }
            return;
        }
        if (!CollectionsKt.listOf("sbp_b2c_transfer", "sbp_refund").contains(docType)) {
            // Both "sbp_qr_code_reg" branches depend on the wizard type; with any other wizard
            // type this type falls through to the generic payment link branch.
            if (Intrinsics.areEqual(docType, "sbp_qr_code_reg") && owner.getWizardType() == WizardType.SBP_ADD_CLIENT) {
                saveDocument(docType, docId, () -> {
                    WizardScreen resultView = getView();
                    if (resultView != null) {
                        resultView.showTransaction(docId, QrSource.CUSTOMER);
                    }
                    WizardScreen finishView = getView();
                    if (finishView != null) {
                        finishView.closeScreen(owner.getWizardType());
                    }
                    return Unit.INSTANCE;
                });
                return;
            }
            if (Intrinsics.areEqual(docType, "sbp_qr_code_reg") && owner.getWizardType() == WizardType.SBP_QR) {
                saveDocument(docType, docId, () -> {
                    WizardScreen messageView = getView();
                    if (messageView != null) {
                        messageView.showMessage(R.string.message_qr_registered);
                    }
                    WizardScreen resultView = getView();
                    if (resultView != null) {
                        resultView.showTransaction(docId, QrSource.QR);
                    }
                    WizardScreen finishView = getView();
                    if (finishView != null) {
                        finishView.closeScreen(owner.getWizardType());
                    }
                    return Unit.INSTANCE;
                });
                return;
            }
            if (Intrinsics.areEqual(docType, "sbp_qr_code_payment_reg")) {
                saveDocument(docType, docId, () -> {
                    loadStatus(docId, docType);
                    return Unit.INSTANCE;
                });
                return;
            }
            if (Intrinsics.areEqual(docType, "cash_request")) {
                WizardScreen cashView = getView();
                if (cashView != null) {
                    cashView.showHint(docId);
                }
                WizardScreen finishView = getView();
                if (finishView == null) {
                    return;
                }
                finishView.closeScreen(owner.getWizardType());
                return;
            }
            if (Intrinsics.areEqual(docType, "corp_card_block")) {
                WizardScreen messageView = getView();
                if (messageView != null) {
                    messageView.showMessage(R.string.saved_status);
                }
                WizardScreen finishView = getView();
                if (finishView == null) {
                    return;
                }
                finishView.closeScreen(owner.getWizardType());
                return;
            }
            // Here "currency_convert_online" skips straight to the document view below, while
            // "sbp_b2b_qr_code_reg" is handled after the generic branch.
            if (!Intrinsics.areEqual(docType, "currency_convert_online")) {
                if (!Intrinsics.areEqual(docType, "sbp_b2b_qr_code_reg")) {
                    WizardScreen linkView = getView();
                    if (linkView != null) {
                        linkView.openLink(docId, content.get("AMOUNT"), canEdit, docType);
                    }
                    WizardScreen messageView = getView();
                    if (messageView != null) {
                        messageView.showMessage(R.string.saved_status);
                    }
                    // For other statuses the link is opened but the wizard stays open.
                    if (docStatus instanceof DocumentStatus.Processed || docStatus instanceof DocumentStatus.Executed
                            || Intrinsics.areEqual(docStatus, DocumentStatus.Accepted.INSTANCE)) {
                        WizardScreen closeView = getView();
                        if (closeView != null) {
                            WizardScreen.closeScreen$default(closeView, null, 1, null);
                        }
                    }
                    return;
                }
                saveDocument(docType, docId, () -> {
                    WizardScreen qrView = getView();
                    if (qrView != null) {
                        qrView.openPaymentLinkView(docId);
                    }
                    WizardScreen finishView = getView();
                    if (finishView != null) {
                        finishView.closeScreen(owner.getWizardType());
                    }
                    return Unit.INSTANCE;
                });
                return;
            }
        }
        WizardScreen view = getView();
        if (view == null) {
            return;
        }
        WizardScreen.openDocumentViewScreen$default(view, docId, docType, false, 4, null);
    }

    /**
     * Submits the checked docModel with the chosen key's id, external id, PIN, container and type;
     * an existing id is sent only in EDIT mode. The result is a Pair of the new status and the
     * signed document id.
     */
    public final void signDocument(SignKeyParam signKeyParam) {
        Single signed = getInteractor().submitPayment(docType, mode == DocumentMode.EDIT ? docId : null, docModel,
                docFields, owner.getDocument().getAccount().get(), signKeyParam.getId(), signKeyParam.getExternalId(),
                signKeyParam.getPin(), signKeyParam.getContainer(), signKeyParam.getKeyType().getValue());
        Single withRecipient = signed.flatMap(result -> {
            Pair pair = (Pair) result;
            DocumentStatus status = (DocumentStatus) pair.component1();
            String signedDocId = (String) pair.component2();
            WizardType wizardType = owner.getWizardType();
            // Only transfers to a recipient or a private person update saved templates and notify
            // about the last recipient. A failure there is turned back into the signing result, so
            // it never hides a successful signature.
            switch (wizardType) {
                case TO_RECIPIENT:
                case TO_PRIVATE_PERSON: {
                    Single recipient = getInteractor().getPaymentTemplates(docModel);
                    return recipient
                            .doOnSuccess(saved -> lastRecipientNotifier.send(RecipientUpdateEvent.INSTANCE))
                            .map(saved -> TuplesKt.to(status, signedDocId))
                            .onErrorReturn(recipientError -> TuplesKt.to(status, signedDocId));
                }
                default:
                    return Single.just(TuplesKt.to(status, signedDocId));
            }
        });
        Disposable disposable = SingleErrorMapping.mapErrors(SingleSchedulersKt.ioToMain(withRecipient),
                ErrorMapperForSign.INSTANCE)
                .doOnSubscribe(subscription -> {
                    WizardScreen view = getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                })
                .doFinally(() -> {
                    WizardScreen view = getView();
                    if (view != null) {
                        view.setLoading(false);
                    }
                })
                .doOnSuccess(result -> paymentCreatedNotifier.send(PaymentCreatedEvent.INSTANCE))
                .doOnSuccess(result -> {
                    String signedDocId = (String) ((Pair) result).component2();
                    if (Intrinsics.areEqual(docType, "payment")) {
                        onPaymentSigned(signedDocId);
                    }
                })
                .subscribe(result -> {
                    Pair pair = (Pair) result;
                    DocumentStatus status = (DocumentStatus) pair.component1();
                    String signedDocId = (String) pair.component2();
                    if (isNotTokenAndAllowed(signKeyParam)) {
                        WizardScreen view = getView();
                        if (view != null) {
                            view.showPaymentDetails(signKeyParam, status, signedDocId);
                        }
                    } else {
                        onDocumentSigned(status, signedDocId);
                    }
                }, error -> {
                    // When signing is allowed for this type and wizard, the dialog shows the raw
                    // error message and offers to save the document unsigned; otherwise a
                    // formatted error is shown.
                    if (isSignAllowed()) {
                        WizardScreen view = getView();
                        if (view != null) {
                            view.showDialog(((Throwable) error).getMessage(),
                                    () -> { saveCheckedDocument(); return Unit.INSTANCE; });
                        }
                    } else {
                        WizardScreen view = getView();
                        if (view != null) {
                            view.showDocument(
                                    ErrorMessageFormatter.format((Throwable) error, R.string.error_payment_create));
                        }
                    }
                });
        addDisposable(disposable);
    }

    public final void selectStep(int step) {
        owner.selectStep(step);
    }

    /**
     * Loads the wizard document: client settings are applied to the owner first, then field values
     * and fee settings are fetched in parallel and combined by DocModelCombiner. The owner
     * receives the model, which goes through the pre-processor and the charge loader, and only
     * then is the form state bound to the owner. On success the details and menu are shown and
     * change tracking starts; on failure a confirmation offers to reload everything.
     */
    public final void loadDocument() {
        Single clientInfo = getInteractor().getPaymentSettings();
        Function1 clientInfoLoaded = new PutClientInfoRef(owner);
        Single docInfo = clientInfo
                .doOnSuccess(info -> clientInfoLoaded.invoke(info))
                .flatMap(info -> {
                    Single fields = getInteractor().calculateCommission(docType, docId, fieldsMap, mode)
                            .subscribeOn(Schedulers.io());
                    Single fieldSettings = getInteractor().getPaymentFees(docType).subscribeOn(Schedulers.io());
                    // DocModelCombiner gets this presenter, so it can read docType and reset
                    // fieldsMap through the static accessors below.
                    return Single.zip(fields, fieldSettings, new DocModelCombiner<>(this));
                });
        Single mapped = SingleErrorMapping.mapErrors(docInfo, ErrorMapperForLoad.INSTANCE);
        Function1 documentLoaded = new PutModelRef(owner);
        Function1 modelPreProcessing = document -> modelPreProcessor.prepareDocument((BankLookupRequest) document);
        Function1 wizardModelPreProcessing = document -> wizardModelPreProcessor.loadCharges((BankLookupRequest) document);
        Completable loaded = mapped
                .doOnSuccess(document -> documentLoaded.invoke(document))
                .flatMap(document -> (SingleSource) modelPreProcessing.invoke(document))
                .flatMap(document -> (SingleSource) wizardModelPreProcessing.invoke(document))
                .doOnSuccess(document -> formState.bind(owner))
                .ignoreElement();
        Disposable disposable = CompletableSchedulersKt.ioToMain(loaded)
                .doOnSubscribe(subscription -> {
                    WizardScreen view = getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                })
                .doFinally(() -> {
                    WizardScreen view = getView();
                    if (view != null) {
                        view.setLoading(false);
                    }
                })
                .subscribe(() -> {
                    WizardScreen detailsView = getView();
                    if (detailsView != null) {
                        detailsView.showDetails(owner);
                    }
                    WizardScreen menuView = getView();
                    if (menuView != null) {
                        menuView.setMenu(getMenuId());
                    }
                    // Tracking starts only after a successful load, so timerSubscription stays
                    // null when loading fails.
                    startChangesTracking();
                }, error -> {
                    ((Throwable) error).printStackTrace(System.out);
                    WizardScreen view = getView();
                    if (view != null) {
                        view.showConfirmation(ErrorMessageFormatter.format(error, R.string.error_document_load),
                                () -> { loadDocument(); return Unit.INSTANCE; });
                    }
                });
        addDisposable(disposable);
    }

    /**
     * The callback must be set after the view is attached, because owner events go straight to
     * getView.
     */
    public void attachScreen(WizardScreen view) {
        super.attachView(view);
        owner.setCallback(callbacks);
    }

    /**
     * Handles leaving the wizard. Non-draft types close at once, and QR registration types only
     * refresh the step label and stay open. Other types ask whether to save a draft when the form
     * has changes and the tracking timer has already fired; if tracking never started, the screen
     * closes without asking.
     */
    public final void showEvent() {
        String currentType = docType;
        WizardScreen view;
        if (NON_DRAFT_DOC_TYPES.contains(currentType)) {
            view = getView();
            if (view == null) {
                return;
            }
        } else {
            if (QR_REGISTRATION_DOC_TYPES.contains(currentType)) {
                determineStepLabel();
                return;
            }
            if (formState.hasChanges()) {
                Disposable timer = timerSubscription;
                if (timer != null && timer.isDisposed()) {
                    WizardScreen dialogView = getView();
                    if (dialogView != null) {
                        dialogView.requestPermission(R.string.msg_down_at_payment, R.string.title_confirm_change,
                                R.string.yes, R.string.no, save -> { saveDraftOrClose(save); return Unit.INSTANCE; });
                    }
                    return;
                }
            }
            view = getView();
            if (view == null) {
                return;
            }
        }
        WizardScreen.closeScreen$default(view, null, 1, null);
    }

    /**
     * The docType parameter hides the field, so the routing uses the type passed in. A signed
     * document of a delivery type opens the document view, while other signed types open a payment
     * link with the stored amount. An unsigned document is routed only in NEW mode, where the
     * document view flag is true for TO_MYSELF and SELF_TRANSFER wizards. In every case the screen
     * is then closed.
     */
    public final void showState(boolean signed, String documentId, String docType) {
        if (signed) {
            if (DeliveryDocTypes.INSTANCE.getDocTypes().contains(docType)) {
                WizardScreen view = getView();
                if (view != null) {
                    WizardScreen.openDocumentViewScreen$default(view, documentId, docType, false, 4, null);
                }
            } else {
                WizardScreen view = getView();
                if (view != null) {
                    view.openLink(documentId, content.get("AMOUNT"), canEdit, docType);
                }
            }
        } else if (mode == DocumentMode.NEW) {
            if (DeliveryDocTypes.INSTANCE.getDocTypes().contains(docType)) {
                WizardScreen view = getView();
                if (view != null) {
                    WizardScreen.openDocumentViewScreen$default(view, documentId, docType, false, 4, null);
                }
            } else {
                WizardScreen view = getView();
                if (view != null) {
                    view.openDocumentViewScreen(documentId, docType,
                            CollectionsKt.listOf(WizardType.TO_MYSELF, WizardType.SELF_TRANSFER)
                            .contains(owner.getWizardType()));
                }
            }
        }
        WizardScreen view = getView();
        if (view != null) {
            WizardScreen.closeScreen$default(view, null, 1, null);
        }
    }

    /** The document type, read by DocModelCombiner when the loaded document is built. */
    static String getDocType(WizardPresenter presenter) {
        return presenter.docType;
    }

    /** Lets DocModelCombiner clear the prefilled values once the first doc info has loaded. */
    static void setFieldsMap(WizardPresenter presenter, HashMap<String, String> fieldsMap) {
        presenter.fieldsMap = fieldsMap;
    }

    /**
     * Gives access to the lazily built final status array; the public static overload just
     * forwards to the private getter.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public static final DocumentStatus[] getStatuses(Companion companion) {
            return companion.getStatuses();
        }

        private final DocumentStatus[] getStatuses() {
            return (DocumentStatus[]) FINAL_STATUSES.getValue();
        }
    }

    /**
     * Receives events from the owner once attachScreen has registered it, and writes the results
     * into the presenter's shared state.
     */
    public final class Callbacks implements WizardCallback {
        @Override
        public void onStepsStatesChanged(Boolean[] stepsStates) {
            WizardScreen view = getView();
            if (view != null) {
                view.updateFlags(stepsStates);
            }
        }

        @Override
        public void onContentChanged(Map<String, String> content) {
            // Merges rather than replaces: reported keys overwrite old values, keys that are not
            // reported stay, including "AMOUNT".
            WizardPresenter.this.content.putAll(content);
        }

        @Override
        public void onButtonClick(WizardAction buttonIntent) {
            // A button press runs the full check: the recipient confirmation is not skipped and
            // warnings are not accepted.
            performAction(owner.getDocument(), buttonIntent, false, false);
        }

        @Override
        public void onShowWarnings() {
            if (!NON_DRAFT_DOC_TYPES.contains(docType) && !QR_REGISTRATION_DOC_TYPES.contains(docType)) {
                WizardScreen view = getView();
                if (view != null) {
                    // Confirming always runs the check for the SIGN action with warnings accepted,
                    // whatever action started the flow.
                    view.confirmDialog(null, () -> { performAction(owner.getDocument(), WizardAction.SIGN, true, true); return Unit.INSTANCE; });
                }
            }
        }

        @Override
        public void onErrorProviderChanged(ErrorProvider errorProvider) {
            // The new provider's aliases are used the next time warnings are mapped to fields.
            WizardPresenter.this.errorProvider = errorProvider;
        }

        @Override
        public void onDocTypeChanged(String newDocType) {
            // Only a real change of type resets docId, so later requests for the new type are sent
            // without the old document's id; reporting the same type keeps it.
            if (!Intrinsics.areEqual(docType, newDocType)) {
                docType = newDocType;
                docId = null;
            }
        }

        @Override
        public void onStepChanged(int step) {
            WizardScreen view = getView();
            if (view != null) {
                view.openStep(step);
            }
            // Runs on every step change, so values missing from the form are restored for the
            // newly opened step.
            formState.restoreMissingValues();
            // A subtitle set on the owner takes priority; without one, simplified documents show
            // the source account and other documents show the step title.
            if (owner.getSubtitle() == null) {
                if (owner.getDocument().isSimplified()) {
                    WizardScreen subtitleView = getView();
                    if (subtitleView != null) {
                        String account = owner.getDocument().getAccount().get();
                        String label = context.getString(R.string.from_account);
                        subtitleView.showSubtitle(StringUtils.combine(label, account));
                    }
                } else {
                    WizardScreen subtitleView = getView();
                    if (subtitleView != null) {
                        subtitleView.showSubtitle(owner.getStep(step).getTitle());
                    }
                }
            }
        }
    }
}
