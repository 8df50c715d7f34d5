package attachments.view;

import android.net.Uri;

import app.bank.view.BankView;

import attachment.FileAttachment;
import attachment.item.AttachmentItem;

import java.util.List;

import lj0.q_2;

public interface AttachmentsView extends BankView {
    void onItemClick(AttachmentItem item, int itemPosition);

    void openUri(Uri uri);

    q_2<Boolean> observeEnabled();

    /**
     * Builds the Uri for a file name, for example before passing it to openUri.
     */
    Uri buildUri(String fileName);

    void showItems(List<AttachmentItem> items, List<FileAttachment> files);

    void showProgress(int percentage);
}
