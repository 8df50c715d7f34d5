/*
 * Shows one credit tranche document on its screen and handles signing it. Attaching a view pushes
 * the document, its attachments, actions, contract number, number and date, amount and status
 * notes. It then loads the tranche's payment orders in the background to show their count, total
 * and whether the payments block appears. Signing first sends a count request for the document
 * with the chosen key. When that succeeds, the key is checked, and either signing starts or a
 * message is shown and the document event opens. Every screen value comes from the one document
 * given to the constructor, read by string keys from its field map.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.screens.credit_tranche.mvp;

import android.content.Context;
import android.text.Spannable;

import app.docs.params.DocAvailableActionParams;

import attachment.Attachment;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.config.SystemProperties;

import credittranche.CreditTrancheView;

import app.document.status.DocumentStatus;
import app.document.status.ClientInfo;

import app.account.types.EventType;

import app.ui.format.AmountFormatter;

import app.data.api.CountService;

import attachment.item.AttachmentItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import app.signkey.param.SignKeyParam;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


import mappers.AttachmentItemMapper;

import app.util.ErrorMessageFormatter;

import paymentdetails.PaymentDetailsMapper;

import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.adapter.model.SelectPaymentOrderItemModel;

import app.resources.Defaults;
import app.resources.ResourceIds2;

import rxerrors.RxErrors;

import app.rx.ext.SingleSchedulersKt;

import orderinfo.SignerScreenModel;

import app.signkey.param.SignKeyType;

import app.payment.util.IconResolver;

import app.bank.view.BankView;

public final class CreditTrancheViewPresenter extends BasePresenter<CreditTrancheView, CountService> {

    private final ClientInfo document;
    private final SystemProperties systemProperties;
    private final Context context;
    private final DocAvailableActionParams actionParams;

    public CreditTrancheViewPresenter(
            CountService interactor,
            ClientInfo document,
            SystemProperties systemProperties,
            Context context,
            DocAvailableActionParams actionParams
    ) {
        super(interactor);
        this.document = document;
        this.systemProperties = systemProperties;
        this.context = context;
        this.actionParams = actionParams;
    }

    private void showAmount() {
        // AMOUNT must be present and numeric: new BigDecimal throws NumberFormatException for
        // non-numeric text and NullPointerException for a missing key, so attachView would fail
        // here.
        java.math.BigDecimal amount = new java.math.BigDecimal(document.getFields().get("AMOUNT"));
        String currency = document.getFields().get("CURRENCY");
        // A missing currency is shown as RUB. isPaymentsVisible does not apply this default and
        // treats a missing currency as not RUB.
        if (currency == null) currency = "RUB";
        Spannable amountSpannable = AmountFormatter.formatColored$default(AmountFormatter.INSTANCE,
                context, amount, currency, 0, 0, null, 56, null);
        CreditTrancheView view = getView();
        if (view != null) {
            view.setAmount(amountSpannable);
        }
    }

    /**
     * Adds the amounts exactly with BigDecimal, starting from zero, so an empty list gives "0".
     * The scale of the result is the largest scale among the amounts: 10.50 and 2.5 give "13.00".
     */
    private String sumAmounts(List<SelectPaymentOrderItemModel> paymentOrders) {
        java.math.BigDecimal total = java.math.BigDecimal.valueOf(0L);
        for (SelectPaymentOrderItemModel paymentOrder : paymentOrders) {
            total = total.add(paymentOrder.getAmount());
        }
        return total.toString();
    }

    /**
     * Any loaded order makes the block visible. With none, the block shows only if the system
     * property is exactly "option" or "required" and the currency field is exactly "RUB"; a
     * missing property or currency hides it.
     */
    private boolean isPaymentsVisible(ClientInfo document, List<SelectPaymentOrderItemModel> paymentOrders) {
        if (!paymentOrders.isEmpty()) return true;
        List<String> visibilityOptions = Arrays.asList("option", "required");
        String paymentVisibility = systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.PAYMENTS");
        String currency = document.getFields().get("CURRENCY");
        return visibilityOptions.contains(paymentVisibility)
                && Intrinsics.areEqual(currency, "RUB");
    }

    private int getStatusColor(DocumentStatus status) {
        // Only the Rejected status gets its own color; every other status uses the common status
        // color.
        int color = Intrinsics.areEqual(status, DocumentStatus.Rejected.INSTANCE)
                ? IconResolver.resolve(context, Defaults.rejected_status_color)
                : IconResolver.resolve(context, Defaults.status_color);
        return color;
    }

    private void showNotes() {
        String notes = null;
        // The signer list is built only while signatures are still outstanding and signers are
        // known. For example, 2 required and 1 made gives the heading line followed by one line
        // per signer label.
        if (document.getRequiredSignsCount() - document.getSignsCount() > 0 && !document.getSigners().isEmpty()) {
            StringBuilder result = new StringBuilder();
            String signatures = context.getString(ResourceIds2.signatures_required);
            result.append(signatures).append("\n");
            for (SignerScreenModel signer : document.getSigners()) {
                result.append(signer.getOwnerLabel()).append("\n");
            }
            notes = result.toString();
        }
        String notesFromBackend = document.getComment();
        // A comment from the document, when present, replaces the signer list entirely rather than
        // being added to it.
        if (null != notesFromBackend) notes = document.getComment();
        CreditTrancheView view = getView();
        if (view != null) {
            final int color = getStatusColor(document.getStatus());
            final String status = document.getStatus().getLabel(context);
            view.setStatus(color, status, notes);
        }
    }

    private void showDocNumber() {
        String docNumber = document.getFields().get("NUM_DOC");
        // String.valueOf turns a missing date into the text "null" instead of failing.
        String docDate = String.valueOf(document.getFields().get("DATE_DOC"));
        String combined;
        // Without a document number, the date-only title is used.
        if (docNumber == null) {
            combined = context.getString(ResourceIds2.document_date_title, docDate);
        } else {
            combined = context.getString(ResourceIds2.document_number_date_title, docNumber, docDate);
        }
        CreditTrancheView view = getView();
        if (view != null) {
            view.setDocNumber(combined);
        }
    }

    /**
     * Returns the ids of the document's payments, in payment order. These ids are the keys used to
     * fetch the payment orders and to open account selection.
     */
    private ArrayList<String> collectItemNames(ClientInfo document) {
        ArrayList<String> itemNames = new ArrayList<>();
        List<ClientInfo.Payment> items = document.getPayments();
        Collection<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ClientInfo.Payment item : items) {
            names.add(item.getId());
        }
        itemNames.addAll(names);
        return itemNames;
    }

    /**
     * Signing is allowed only for a non-null key that is not a TOKEN key and whose id the
     * interactor accepts.
     */
    private boolean isSignable(SignKeyParam signKeyParam) {
        return (
                signKeyParam != null
                        && signKeyParam.getType() != SignKeyType.TOKEN
                        && getInteractor().isValid(signKeyParam.getId())
        );
    }

    private void loadAmounts() {
        // onErrorReturn turns a failed fetch or mapping into an empty list. The subscriber then
        // still sets the totals to 0 and "0" and decides visibility from the system property and
        // currency alone.
        io.reactivex.Single<List<SelectPaymentOrderItemModel>>  sums = getInteractor().fetchTags( collectItemNames(document) )
                .map(
                        new PaymentDetailsMapper(context, new ArrayList<>())::mapList
                )
                .onErrorReturn(
                        it -> CollectionsKt.emptyList()
                );
        addDisposable(SingleSchedulersKt.ioToMain(sums)
                .subscribe(
                        paymentOrders -> {
                            // Totals are set before visibility. Each step looks up the view again
                            // and is skipped if no view is attached when the result arrives.
                            int count = paymentOrders.size();
                            String sum = sumAmounts(paymentOrders);
                            CreditTrancheView v = getView();
                            if (null != v) v.setTotals( count, sum );
                            CreditTrancheView paymentsView = getView();
                            if (paymentsView != null) {
                                boolean showPaymentsBlock = isPaymentsVisible(document, paymentOrders);
                                paymentsView.setPaymentsVisible(showPaymentsBlock);
                            }
                        },
                        error -> {}
                )
        );
    }

    @Override
    public void attachView(CreditTrancheView view) {
        // The view must be attached first: the show methods below read it through getView and skip
        // their updates when it is null.
        super.attachView(view);
        view.setDocument(document);
        final String documentId = document.getId();
        List<? extends Attachment> documentAttachments = document.getAttachments();
        AttachmentItemMapper mapper = AttachmentItemMapper.INSTANCE;
        // Attachments are mapped one by one in their original order. The list size is taken from
        // the source collection, or 10 when it has no size.
        ArrayList<AttachmentItem> attachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(documentAttachments, 10));
        for (Attachment attachment : documentAttachments) {
            attachments.add(mapper.map(attachment));
        }
        view.setAttachments(documentId, attachments);
        view.setActions(actionParams);
        // A missing contract number reaches the view as the text "null".
        String contractNumber = String.valueOf(document.getFields().get("CONTRACT_NUMBER"));
        view.setContractNumber(contractNumber);
        showDocNumber();
        showAmount();
        showNotes();
        // Loading runs last, so the synchronous fields are already on screen when the asynchronous
        // totals arrive.
        loadAmounts();
    }

    /**
     * Opens account selection for the items, account and credit line of the document
     */
    public void openAccountSelection() {
        CreditTrancheView view = getView();
        if (view == null) return;
        ArrayList<String> documentNames = collectItemNames(document);
        String account = document.getFields().get("ACCOUNT");
        // A missing account is passed as an empty string.
        if (account == null) account = "";
        String serviceId = document.getFields().get("CREDIT_LINE_ID");
        if (serviceId == null) serviceId = "";
        // A missing credit line id becomes 0; a present id must be numeric, for example "42" gives
        // 42, or Long.parseLong throws NumberFormatException.
        long serviceIdLong = serviceId.isEmpty() ? 0L : Long.parseLong(serviceId);
        view.showAccountSelection(
                documentNames,
                account,
                serviceIdLong,
                false);
    }

    /** The screen's name for opening the payment orders of the tranche. */
    public void onPaymentOrdersClicked() {
        openAccountSelection();
    }

    /**
     * Shows the signing message and opens the document event
     */
    public void handleSignFailure() {
        BankView bankView = getView();
        if (bankView != null) bankView.showMessageResource(ResourceIds2.sign_result_message);
        CreditTrancheView view = getView();
        if (view != null) view.navigateToEvent(document.getId(), EventType.Document.INSTANCE);
    }

    /**
     * Sign selected document
     *
     * @param signKeyParam parameter of selected key
     */
    public void sign(SignKeyParam signKeyParam) {
        requestSignature(signKeyParam);
    }

    private void requestSignature(SignKeyParam signKeyParam) {
        // The key must be non-null because its fields are read here. The document id must parse as
        // a long.
        io.reactivex.Single<Integer> countRecords = getInteractor().countRecords(
                "credit_tranche",
                Long.parseLong(document.getId()),
                signKeyParam.getId(),
                signKeyParam.getTokenId(),
                signKeyParam.getPassword(),
                signKeyParam.getContainer(),
                signKeyParam.getType().getValue()
        );
        // Errors are converted before scheduling, so the error callback receives the API error
        // whenever the converter recognizes the failure.
        io.reactivex.Single<Integer> obj = RxErrors.mapErrors(countRecords, ErrorTranslator.INSTANCE);
        addDisposable(
                SingleSchedulersKt.ioToMain(obj)
                        .subscribe(
                                recordCount -> {
                                    // The count itself is not used; only a successful response
                                    // leads to the key check.
                                    if (isSignable(signKeyParam)) {
                                        CreditTrancheView v = getView();
                                        if (null != v) {
                                            v.startSigning(signKeyParam);
                                        }
                                    } else {
                                        handleSignFailure();
                                    }
                                },
                                error -> {
                                    BankView v = getView();
                                    if (null != v) {
                                        // The formatted error uses the generic sign error message
                                        // resource, and the result is passed to showDocument.
                                        app.api.ApiError errorMsg = ErrorMessageFormatter.format(error, ResourceIds2.sign_error_message);
                                        v.showDocument(errorMsg);
                                    }
                                }
                        )
        );
    }

}
