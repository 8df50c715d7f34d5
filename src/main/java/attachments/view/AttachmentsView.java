/*
 * Declares what an attachments screen must offer its presenter: item clicks, building and opening
 * URIs, progress percentages, showing item and file lists, and an enabled-state stream.
 */
package attachments.view;

import android.net.Uri;

import app.bank.view.BankView;

import attachment.FileAttachment;
import attachment.item.AttachmentItem;

import io.reactivex.Observable;
import java.util.List;


public interface AttachmentsView extends BankView {
    void onItemClick(AttachmentItem item, int itemPosition);

    void openUri(Uri uri);

    Observable<Boolean> observeEnabled();

    Uri buildUri(String fileName);

    void showItems(List<AttachmentItem> items, List<FileAttachment> files);

    void showProgress(int percentage);
}
