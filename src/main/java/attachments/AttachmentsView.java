/*
 * Bank view that shows credit attachment parameters and a list of attachment items, and turns a
 * loading state on or off.
 */
package attachments;

import app.bank.view.BankView;

import credit.screen.model.CreditInfoScreenModel;

import java.util.List;

import attachment.item.AttachmentItem;

public interface AttachmentsView extends BankView {

    void showAttachmentParams(CreditInfoScreenModel screenModel);

    void showAttachments(List<AttachmentItem> attachments);

    void setLoading12(boolean value);
}
