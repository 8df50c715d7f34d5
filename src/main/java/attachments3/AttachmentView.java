/*
 * Declares the display callbacks of an attachment screen on top of BankView: listing a folder's
 * attachments and items, toggling enabled, send, edit, loading and refresh states, asking for
 * confirmation, showing a signature or document, sharing a file, and showing error and empty
 * states or closing.
 */
package attachments3;

import app.bank.view.BankView;

import app.filter.FilterParam;

import folders.MailFolder;

import java.io.File;
import java.util.List;

import app.signkey.param.SignKeyParam;

import com.melrinia.mobile.presentation.feature.letters.info.model.LetterScreenModel;

import attachment.item.AttachmentItem;

public interface AttachmentView extends BankView {
    void showAttachmentList(MailFolder folderData);
    void showTitle(String title);
    void showItems(final List<AttachmentItem> items);
    void setEnabled(final boolean enabled);
    void setSendEnabled(final boolean enabled);
    void showConfirmation(final boolean singleItem, final FilterParam param);
    void showSignature(final LetterScreenModel data);
    void setLoading5(final boolean visible);
    void showDocument(final SignKeyParam param);
    void shareFile(final File file);
    void setRefreshing(final boolean refreshing);
    void setEditVisible(boolean value);
    void hideProgress();
    void showEmptyState();
    void showErrorMessage(final String text);
    void finish();
}
