package com.melrinia.mobile.presentation.feature.construction.session.edit.mvp;

import app.bank.view.BankView;
import app.constructor.ConstructorDocumentData;
import app.payment.warning.PaymentWarningItemModel;
import app.signkey.param.SignKeyParam;

import constructor.presenter.RequisiteType;

import io.reactivex.Completable;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A constructed document's edit screen, as its presenter sees it. */
public interface ConstructorDocumentEditView extends BankView {

    void showDocumentData(ConstructorDocumentData data);

    /** The header: the document's number and date. */
    void setDocumentTitle(String docNum, String docDate);

    /** Sending is allowed only with a valid document number. */
    void setSendButtonEnabled(boolean isEnabled);

    /** Errors by field key (an empty map clears them). */
    void showErrors(Map<String, String> errors);

    /** The bank's warnings; onSendCallback sends the document anyway. */
    void showWarnings(List<PaymentWarningItemModel> warnings, Function0<Unit> onSendCallback);

    /** Asks whether to save before leaving; the listener gets the answer. */
    void showConfirmDialog(Function1<? super Boolean, Unit> listener);

    /** Whether the form holds anything that would be lost. */
    boolean isSignKeyAvailable();

    /** The form is locked while the saved document is sent or signed. */
    void hideSignKeyProgress();

    /** The form may be edited again (saving failed). */
    void onSignKeyProgressStart();

    /** Uploads the form's new files to the saved document. */
    Completable getDocumentFlow(long idAttachment);

    /** Removes the files that were taken off the form from the saved document. */
    Completable getDocumentFlowById(long idAttachment);

    void openDocumentPicker();

    void openSelectSignKey();

    void openSetFingerprintPassword(SignKeyParam signKeyParam);

    void openDocumentView(String docType, String docId);

    void openBankSwiftThesaurus(String componentName, String componentType);

    void openBankRussianSwiftThesaurus(String componentName);

    /** Puts the chosen bank's values into the form's component. */
    void applyComponentValues(RequisiteType type, String componentName, Map<String, String> mapOfValues);

    /** Asks the form for its content again (the presenter's updateContent). */
    void refreshContent();

    void closeScreen();
}
