/*
 * Drives the screen that activates a payment QR code. When the view attaches, it loads field
 * metadata for the "sbp_qr_code_activation" document type. startNewPurchase stores the entered
 * amount, purpose and lifetime, then checks sign permission before the view is asked to list
 * signing keys. signDocument creates and signs the document from those stored values; the view
 * then either confirms with the key or shows the returned status. An accepted document records its
 * id, shows its fields and is polled until the QR lifetime ends; cancelDocument deletes by that
 * stored id, so it depends on onDocumentCreated having run.
 */
package com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.mvp;

import android.content.Context;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.data.api.BillRepository;

import bradabex.SbpNewPurchaseView;

import app.resources.ResourceIds2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import purchase.NewPurchaseInfo;

import app.documents.access.DocumentAction;

import errormapping.ErrorMapping;
import errormapping.ErrorMappingKt;

import app.document.status.ClientInfo;
import app.document.status.DocumentStatus;

import app.util.ErrorMessageFormatter;
import app.util.StringUtils;

import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.FlowableNotificationsKt;
import app.rx.ext.SingleSchedulersKt;

import logging.AppLogger;

import app.signkey.param.SignKeyType;

import app.signkey.param.SignKeyParam;

/**
 * Создание покупки СБП по QR-коду: подпись документа активации QR-кода и опрос его статуса.
 */
public final class SbpNewPurchasePresenter extends
        BasePresenter<SbpNewPurchaseView, BillRepository> {

    /**
     * Used to resolve every user-facing string from resource ids.
     */
    private final Context context;
    /**
     * Set only in onDocumentCreated; stays null until an accepted document arrives, and is what
     * cancelDocument deletes.
     */
    private String documentId;
    /**
     * Set in startNewPurchase and read by buildPaymentParams; while null, the purpose, lifetime
     * and amount are sent as null values.
     */
    private NewPurchaseInfo purchaseInfo;
    /**
     * Sent as the QR_ID field of the created document.
     */
    private final String qrCodeId;

    public SbpNewPurchasePresenter(BillRepository interactor, Context context, String qrCodeId) {
        super(interactor);
        this.context = context;
        this.qrCodeId = qrCodeId;
    }

    /**
     * Errors are first passed through SbpSignErrorMapper, then scheduled; on successful deletion
     * the view shows the purchase-closed title, and on failure it shows the cannot-cancel text.
     */
    public void cancelDocument() {
        addDisposable(CompletableSchedulersKt.applySchedulers(ErrorMapping.mapErrors(getInteractor().deleteBill(documentId), SbpSignErrorMapper.instance))
                .subscribe(() -> showGenericError(), throwable -> {
                    SbpNewPurchaseView view = getView();
                    if (view != null) {
                        view.showTitle(context.getString(ResourceIds2.err_cant_cancel_qr_sbp_purchase));
                    }
                }));
    }

    /**
     * Metadata loading runs after the base class has attached the view, so its result can reach
     * getView(); it repeats on every attach.
     */
    @Override
    public void attachView(SbpNewPurchaseView view) {
        super.attachView(view);
        loadKeys();
    }

    /**
     * Handles three cases in order: Rejected shows the document's message, Accepted moves on to
     * display and polling, and any other status is shown with its localized label.
     */
    public void showDocumentStatus(final ClientInfo doc) {
        if (Objects.equals(doc.getStatus(), DocumentStatus.Rejected.INSTANCE)) {
            SbpNewPurchaseView view = getView();
            if (view != null) {
                view.showError(buildDocumentMessage(doc));
            }
            return;
        }

        if (Objects.equals(doc.getStatus(), DocumentStatus.Accepted.INSTANCE)) {
            onDocumentCreated(doc);
            return;
        }

        // Any status other than Rejected or Accepted ends up here, formatted into the status text.
        SbpNewPurchaseView view = getView();
        if (view != null) {
            String text = context.getString(ResourceIds2.signalizing_document_has_status,
                    doc.getStatus().getLabel(context));
            view.showError(text);
        }
    }

    /**
     * Показываем поля из документа и запускаем опрос статуса.
     */
    private void onDocumentCreated(ClientInfo doc) {
        documentId = doc.getId();
        SbpNewPurchaseView view = getView();
        if (view != null) {
            // Missing content keys become empty strings so the view never receives null fields.
            String amount = doc.getContent().get("AMOUNT") != null ? doc.getContent().get("AMOUNT") : "";
            String paymentPurpose = doc.getContent().get("PAYMENT_PURPOSE") != null ? doc.getContent().get("PAYMENT_PURPOSE") : "";
            String ttl = doc.getContent().get("QR_TTL_VALUE") != null ? doc.getContent().get("QR_TTL_VALUE") : "";
            view.showSettings(new NewPurchaseInfo(amount, paymentPurpose, ttl));
        }
        // QR_TTL_VALUE is parsed as whole minutes; a missing value gives 0, a zero-minute polling
        // window, and a non-numeric value makes Integer.parseInt throw NumberFormatException.
        pollDocumentStatus(doc.getId(), doc.getContent().get("QR_TTL_VALUE") != null ? Integer.parseInt(doc.getContent().get("QR_TTL_VALUE")) : 0);
    }

    /**
     * Опрашиваем статус документа в течение срока жизни QR-кода (в минутах).
     */
    private void pollDocumentStatus(final String id, int ttlMin) {
        // Each fetch is delayed 2 seconds and repeat resubscribes once it completes, so requests
        // come about every 2 seconds plus request time; take cuts the stream after ttlMin minutes
        // and then fires the completion handler. With a lifetime of 5 minutes that is at most 300
        // / 2 = 150 polls.
        addDisposable(FlowableNotificationsKt.applySchedulers(getInteractor().getBill(id, "sbp_qr_code_activation")
                .delay(2, TimeUnit.SECONDS)
                .repeat()
                .toObservable()
                .take(ttlMin, TimeUnit.MINUTES))
                .subscribe(doc -> {
                    AppLogger.log(SbpNewPurchasePresenter.this, "проверка статуса", null, 2, null);
                    DocumentStatus status = doc.getStatus();
                    // Neither Executed nor Rejected stops the polling; only the time limit or an
                    // error ends the stream.
                    if (Objects.equals(status, DocumentStatus.Executed.INSTANCE)) {
                        String text = context.getString(ResourceIds2.qr_sbp_purchase_ready);
                        SbpNewPurchaseView view = SbpNewPurchasePresenter.this.getView();
                        if (view != null) {
                            view.showTitle(text);
                        }
                    } else if (Objects.equals(status, DocumentStatus.Rejected.INSTANCE)) {
                        SbpNewPurchaseView view = SbpNewPurchasePresenter.this.getView();
                        if (view != null) {
                            view.showTitle(buildDocumentMessage(doc));
                        }
                    }
                }, throwable -> {
                    // Any error ends the polling stream, so no more status checks follow this
                    // message.
                    SbpNewPurchaseView view = SbpNewPurchasePresenter.this.getView();
                    if (view != null) {
                        view.showTitle(context.getString(ResourceIds2.err_cant_get_status_sbp_purchase));
                    }

                }, () -> {
                    // Reached when the QR lifetime window expires without an error.
                    SbpNewPurchaseView view = SbpNewPurchasePresenter.this.getView();
                    if (view != null) {
                        view.showTitle(context.getString(ResourceIds2.qr_sbp_purchase_closed));
                    }
                }));
    }

    /**
     * Ключ пригоден, если он не токен и интерактор принимает его идентификатор.
     */
    private boolean checkSignKeyUsable(SignKeyParam signKeyParam) {
        // Keys of type TOKEN are never treated as usable here; other keys also need the interactor
        // to accept their id.
        return signKeyParam.getKeyType() != SignKeyType.TOKEN
                && getInteractor().isValid(
                signKeyParam.getId());
    }

    /**
     * Called from doFinally, so the loading state is cleared after success, error or disposal
     * alike.
     */
    private void hideLoading() {
        SbpNewPurchaseView view = getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    /**
     * Creates and signs the document in one call, sending the payment fields with the key's id,
     * external id, password, storage type and key type. Errors are mapped by SbpStatusErrorMapper
     * after the schedulers are applied.
     */
    public void signDocument(final SignKeyParam signKeyParam) {
        addDisposable(ErrorMappingKt.mapErrors(SingleSchedulersKt.applySchedulers(getInteractor().createBill("sbp_qr_code_activation", buildPaymentParams(), signKeyParam.getId(), signKeyParam.getExternalId(), signKeyParam.getPassword(), signKeyParam.getStorageType().getValue(), signKeyParam.getKeyType().getValue())), SbpStatusErrorMapper.instance)
                .doOnSubscribe(disposable -> {
                    SbpNewPurchaseView view = getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                })
                .doFinally(() -> hideLoading())
                .subscribe(doc -> {
                    // A usable key makes the view ask for confirmation with both the key and the
                    // new document; otherwise the document's status is handled right away.
                    if (checkSignKeyUsable(signKeyParam)) {
                        SbpNewPurchaseView view = getView();
                        if (view != null) {
                            view.requestConfirmation(signKeyParam, doc);
                        }
                    } else {
                        showDocumentStatus(doc);
                    }
                }, throwable -> {
                    SbpNewPurchaseView view = getView();
                    if (view != null) {
                        // The formatter takes the throwable with a fallback resource for when it
                        // supplies no text.
                        view.showErrorMessage(ErrorMessageFormatter.format(throwable, ResourceIds2.err_cant_sign_document));
                    }
                }));
    }

    /**
     * Shows the purchase-closed title; cancelDocument calls it after a successful deletion.
     */
    private void showGenericError() {
        SbpNewPurchaseView view = getView();
        if (view != null) {
            String text = context.getString(ResourceIds2.qr_sbp_purchase_closed);
            view.showTitle(text);
        }
    }

    /**
     * LinkedHashMap keeps the fields in insertion order. Currency is always "RUB". For example,
     * amount "100", purpose "Coffee" and lifetime "5" give QR_ID, PAYMENT_PURPOSE=Coffee,
     * QR_TTL_VALUE=5, AMOUNT=100, CURRENCY=RUB.
     */
    private Map<String, String> buildPaymentParams() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("QR_ID", qrCodeId);
        map.put("PAYMENT_PURPOSE", purchaseInfo != null ? purchaseInfo.getPaymentPurpose() : null);
        map.put("QR_TTL_VALUE", purchaseInfo != null ? purchaseInfo.getTtl() : null);
        map.put("AMOUNT", purchaseInfo != null ? purchaseInfo.getAmount() : null);
        map.put("CURRENCY", "RUB");
        return map;
    }

    /**
     * Текст сообщения из документа или текст по умолчанию.
     */
    private String buildDocumentMessage(ClientInfo doc) {
        // Uses the document's status description, or the purchase-closed text when
        // StringUtils.orDefault falls back.
        return StringUtils.orDefault(doc.getStatusDesc(), context.getString(ResourceIds2.qr_sbp_purchase_closed));
    }

    /**
     * If the interactor reports ready, only an error resource is shown and nothing is stored;
     * otherwise the purchase data is kept for buildPaymentParams and the permission check starts.
     */
    public void startNewPurchase(NewPurchaseInfo newPurchaseInfo) {
        if (getInteractor().isReady()) {
            SbpNewPurchaseView view = getView();
            if (view != null) {
                view.showErrorResource(ResourceIds2.err_cant_check_empty_inn);
            }
        } else {
            purchaseInfo = newPurchaseInfo;
            requestSignature();
        }
    }

    private void requestSignature() {
        // The permission result value is not inspected; any successful response shows the key
        // list, and only an error blocks it.
        addDisposable(SingleSchedulersKt.applySchedulers(getInteractor().hasPermission("sbp_qr_code_activation", DocumentAction.SIGN))
                .subscribe(result -> {
                    SbpNewPurchaseView view = getView();
                    if (view != null) {
                        view.showSignKeys();
                    }
                }, error -> {
                    SbpNewPurchaseView view = getView();
                    if (view != null) {
                        view.showErrorMessage(ErrorMessageFormatter.format(error, ResourceIds2.err_cant_check_sign_action));
                    }
                }));
    }

    private void loadKeys() {
        addDisposable(SingleSchedulersKt.applySchedulers(getInteractor().getBillMetadata("sbp_qr_code_activation"))
                .subscribe(result -> {
                    // A null metadata result is ignored, leaving the view unchanged.
                    if (result != null) {
                        SbpNewPurchaseView view = getView();
                        if (view != null) {
                            view.showFieldsMeta(result);
                        }
                    }
                }, error -> {
                    // ошибка загрузки описания полей не показывается
                }));

    }

}
