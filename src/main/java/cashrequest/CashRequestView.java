package cashrequest;

import android.text.Spannable;

import app.account.types.EventType;
import app.bank.view.BankView;
import app.docs.params.DocAvailableActionParams;
import app.document.status.ClientInfo;
import app.signkey.param.SignKeyParam;

/**
 * A cash request document as its view screen shows it: the document and whether it deposits cash, its title,
 * amount, status with the signers still to sign, the employee, the cash details (one text or one row per cash
 * symbol), the document actions; signing with a stored key, and the event sent once it is signed.
 */
public interface CashRequestView extends BankView {

    void setDocument(ClientInfo document, boolean isDeposit);

    void setActions(DocAvailableActionParams actionParams);

    void setDocumentTitle(String title);

    void setAmount(Spannable amount);

    void setStatus(int color, String label, String signers);

    void setEmployeeName(String name);

    void showDetails(String details);

    void showDetailItem(String text, String amount, String currency);

    void signDocument(SignKeyParam signKeyParam);

    void sendEvent(String docId, EventType eventType);
}
