package documentview;

import app.account.types.EventType;
import app.api.ApiError;
import app.bank.view.BankView;
import app.docs.params.DocAvailableActionParams;
import app.document.status.ClientInfo;
import app.signkey.param.SignKeyParam;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import wizard.WizardType;

/**
 * A document's screen (DocumentViewActivity) as DocumentViewPresenter drives it: the document's own fragment, its
 * file, signing, payment, copy/edit wizards, delete and rename. The presenter's names for these calls hand on to the
 * screen's.
 */
public interface DocumentViewMvpView extends BankView {

    void showFingerprintSign(SignKeyParam signKeyParam, String paymentId, String docType);

    void showDocumentActions(String id, String docType);

    void showDocumentDetails(String docId);

    void showInfoDialog();

    void showEventFragment(EventType eventType, ClientInfo clientInfo, DocAvailableActionParams docAvailableActionParams);

    void openEventScreenOnFinish(String docId, EventType eventType);

    void startWizard(WizardType wizardType, String docId, String docType, Map<String, String> map, boolean wizardOption);

    void openWizard(WizardType wizardType, String docId, String docType, Map<String, String> map, boolean wizardOption, boolean finishAfterLaunch);

    void showPaymentConfirm(Function0<Unit> confirmCallBack);

    void openDocumentConfirm(String docId, String docType);

    void openEventScreen(String docId, EventType eventType);

    void showOpenFileDialog(Function0<Unit> onOpenClicked);

    void showConfirmDialog(Function1<? super String, Unit> onConfirm);

    void onSignComplete();

    void launchSelectSignKey();

    void openFile(File file);

    void openPaymentTotal(String paymentId, String description, String docType);

    void dismissDialog();

    void showPaymentTypeChooser(List<? extends WizardType> paymentTypes, Function1<? super WizardType, Unit> onPaymentChoose);

    void showInputError(ApiError error);

    /** The screen closes (an Activity's finish). */
    void finish();

    default void showDocumentFile(String docId, String docType) {
        showDocumentActions(docId, docType);
    }

    /** The date and the sign right are fetched: the user picks the key (its result comes back to submitSignature). */
    default void refreshSignature() {
        launchSelectSignKey();
    }

    default void showFile(File file) {
        openFile(file);
    }

    default void signDocument(SignKeyParam signKey, String paymentId, String docType) {
        showFingerprintSign(signKey, paymentId, docType);
    }

    default void openPayment(String paymentId, String description, String docType) {
        openPaymentTotal(paymentId, description, docType);
    }

    /** A new document made from this one (copy). */
    default void createNewDocument(String docId, EventType eventType) {
        openEventScreen(docId, eventType);
    }

    /** This document opened for editing; the screen closes behind it. */
    default void editExistingDocument(String docId, EventType eventType) {
        openEventScreenOnFinish(docId, eventType);
    }

    default void showWizardPicker(List<? extends WizardType> wizardTypes, Function1<? super WizardType, Unit> onChosen) {
        showPaymentTypeChooser(wizardTypes, onChosen);
    }

    default void confirmDelete(Function0<Unit> onConfirm) {
        showPaymentConfirm(onConfirm);
    }

    default void requestDocumentName(Function1<? super String, Unit> onName) {
        showConfirmDialog(onName);
    }

    default void showErrorWithAction(int messageRes, Function0<Unit> action) {
        showResourceConfirmDialog(messageRes, action);
    }

    default void openDocumentByType(String docId, String docType) {
        openDocumentConfirm(docId, docType);
    }

    default void close() {
        finish();
    }
    /** No pending documents: the screen says so. */
    default void showNoPendingDocuments() {
        showInfoDialog();
    }

    default void applyActions(EventType eventType, ClientInfo document, DocAvailableActionParams actionParams) {
        showEventFragment(eventType, document, actionParams);
    }

    default void askOpenWizard(Function0<Unit> onOpen) {
        showOpenFileDialog(onOpen);
    }

    default void hideRenameDialog() {
        dismissDialog();
    }

    default void showErrorMessage(ApiError error) {
        showInputError(error);
    }

    default void createWizard(WizardType wizardType, String docId, String docType, Map<String, String> params, boolean wizardOption) {
        startWizard(wizardType, docId, docType, params, wizardOption);
    }
}
