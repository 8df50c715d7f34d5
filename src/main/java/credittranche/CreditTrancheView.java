package credittranche;

import android.text.Spannable;

import app.account.types.EventType;
import app.bank.view.BankView;
import app.docs.params.DocAvailableActionParams;
import app.document.status.ClientInfo;
import app.signkey.param.SignKeyParam;
import attachment.item.AttachmentItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A credit tranche document's screen (CreditTrancheViewFragment) as CreditTrancheViewPresenter drives it: the
 * document, its number, amount, status and attachments, the payment orders it pays out to, and signing. The
 * presenter's names for these calls hand on to the screen's.
 */
public interface CreditTrancheView extends BankView {

    void showDocumentModel(ClientInfo model);

    void openDocument(String docId, EventType eventType);

    void setAccount(String account);

    void openPaymentOrders(ArrayList<String> selectedPaymentIds, String account, long trancheId, boolean ablePayment);

    void openSetFingerprintPassword(SignKeyParam signKeyParam);

    void setActionParams(DocAvailableActionParams params);

    void setTitle(String title);

    void setPaymentOrdersVisible(boolean visible);

    void setAmounts(int countSelectedPaymentLimits, String allAmount);

    void setStatusText(Spannable statusText);

    void setAttachments(String docId, List<AttachmentItem> list);

    void setStatus(int textColor, String statusDescription, String statusInfo);

    default void setDocument(ClientInfo document) {
        showDocumentModel(document);
    }

    default void setActions(DocAvailableActionParams params) {
        setActionParams(params);
    }

    /** The credit contract the tranche is drawn under. */
    default void setContractNumber(String contractNumber) {
        setAccount(contractNumber);
    }

    default void setDocNumber(String title) {
        setTitle(title);
    }

    default void setAmount(Spannable amount) {
        setStatusText(amount);
    }

    default void setTotals(int count, String sum) {
        setAmounts(count, sum);
    }

    default void setPaymentsVisible(boolean visible) {
        setPaymentOrdersVisible(visible);
    }

    default void navigateToEvent(String docId, EventType eventType) {
        openDocument(docId, eventType);
    }

    default void showAccountSelection(ArrayList<String> paymentIds, String account, long creditLineId, boolean ablePayment) {
        openPaymentOrders(paymentIds, account, creditLineId, ablePayment);
    }

    default void startSigning(SignKeyParam signKeyParam) {
        openSetFingerprintPassword(signKeyParam);
    }
}
