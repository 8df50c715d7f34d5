package creditrepayment;

import android.text.Spannable;

import app.account.types.EventType;
import app.bank.view.BankView;
import app.docs.params.DocAvailableActionParams;
import app.document.status.ClientInfo;
import app.signkey.param.SignKeyParam;

/**
 * A credit repayment document as its view screen (CreditRepaymentViewFragment) shows it for
 * CreditRepaymentViewPresenter: the document, its actions, the credit contract's number, title, amount, status
 * with the signers still to sign; signing with a stored key, and the event opened once it is signed.
 */
public interface CreditRepaymentView extends BankView {

    void setDocument(ClientInfo document);

    void setActions(DocAvailableActionParams actionParams);

    void setContractNumber(String contractNumber);

    void setDocumentTitle(String title);

    void setAmount(Spannable amount);

    void setStatus(int color, String label, String signers);

    void signDocument(SignKeyParam signKeyParam);

    void sendEvent(String docId, EventType eventType);
}
