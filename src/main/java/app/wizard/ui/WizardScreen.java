/*
 * Operations a wizard screen view offers on top of BankView: dialogs, messages, permission
 * prompts, navigation to documents and links, and control of titles, steps and visibility. Callers
 * pass Kotlin function objects for confirm, cancel and result callbacks. The two static helpers
 * fill in default arguments from a bit mask before delegating to the matching interface method.
 */
package app.wizard.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import app.bank.view.BankView;

import app.document.status.DocumentStatus;

import app.payment.warning.PaymentWarningItemModel;

import app.scan.QrSource;

import wizard.WizardType;

import kotlin.Unit;

import app.signkey.param.SignKeyParam;

import wizard.WizardOwner;

import java.util.List;

public interface WizardScreen extends BankView {
    void hideLoading();
    void showPaymentDetails(SignKeyParam signKeyParam, DocumentStatus documentStatus, String text);
    void showMessage(String title, String message);
    void showError5(String message);
    void confirmAction(int messageId, Function0<Unit> action);
    void showItems(List<PaymentWarningItemModel> items, Function0<Unit> action);
    /**
     * messageId is nullable while the other resource ids are not; onResult receives the user's
     * Boolean answer.
     */
    void requestPermission(int titleId, Integer messageId, int confirmId, int cancelId, Function1<? super Boolean, Unit> onResult);
    void openLink(String url, String title, boolean flag, String extra);
    void showStepLabel(int titleId);
    void updateFlags(Boolean[] flags);
    void refresh();
    void confirmDialog(String message, Function0<Unit> action);
    void openDocumentViewScreen(String documentId, String title, boolean readOnly);
    void setVisible(boolean visible, int viewId);
    void showDialog(String message, Function0<Unit> action);
    void showDetails(WizardOwner wizardOwner);
    void showTitle(String title);
    void showSubtitle(String subtitle);
    void showStep(int step);
    void showHint(String hint);
    void pickOption(String title, int selected, Function1<? super String, Unit> onPicked, Function0<Unit> onCancel);
    void showTransaction(String id, QrSource qrSource);
    void closeScreen(WizardType wizardType);
    /**
     * Overloads showMessage to take a resource id instead of title and text.
     */
    void showMessage(int messageId);
    void openStep(int step);
    void openPaymentLinkView(String docId);
    void setMenu(int menuId);

    /**
     * A non-null marker is rejected. Mask bit 1 stands for the only parameter, so mask 1 calls
     * closeScreen(null) whatever wizardType was passed.
     */
    static void closeScreen$default(WizardScreen wizardScreen, WizardType wizardType, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: closeScreen");
        }
        if ((mask & 1) != 0) {
            wizardType = null;
        }
        wizardScreen.closeScreen(wizardType);
    }

    /**
     * Mask bit value 4 marks the third parameter, so mask 4 sets readOnly to false while
     * documentId and title are passed through unchanged.
     */
    static void openDocumentViewScreen$default(WizardScreen wizardScreen, String documentId, String title, boolean readOnly, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openDocumentViewScreen");
        }
        if ((mask & 4) != 0) {
            readOnly = false;
        }
        wizardScreen.openDocumentViewScreen(documentId, title, readOnly);
    }
}
