package contract;

import java.util.List;

import app.bank.view.BankView;
import app.docs.params.DocAvailableActionParams;
import app.document.status.ClientInfo;
import attachment.item.AttachmentItem;
import com.melrinia.mobile.presentation.feature.contractor.create_contractor.model.IndicatorCheckResultScreenModel;
import rights.AddServicesRight;

/**
 * The view of a payment order (PaymentViewFragment) as its presenter drives it: the document with the
 * client's additional-services right, its attachments, the counterparty's indicator, the favourite mark, the
 * document actions and the options menu.
 */
public interface PaymentViewContract extends BankView {

    void showPayment(ClientInfo payment, AddServicesRight addServicesRight);

    void showAttachments(String docId, List<AttachmentItem> list);

    void showIndicatorCheck(IndicatorCheckResultScreenModel indicatorCheckModel);

    void openHtmlDocument(String html, String inn);

    void setFavorite(boolean isFavorite);

    void setActionParams(DocAvailableActionParams params);

    void invalidateOptionsMenu();
}
