/*
 * Declares, on top of BankView, what a screen showing attachments must offer: clearing input,
 * closing, showing attachments, images, QR code sheets, chat items, messages and errors, enabling
 * the attach button, admin mode and a source picker. observeVisibility and saveStreamToUri are the
 * only methods declared here that return a value, the first as an Observable of Boolean.
 */
package app.attachments2;

import android.net.Uri;

import app.bank.view.BankView;
import app.model.identified.IdentifiedContent;
import app.scan.QrSource;
import app.thesaurus.qr.ThesaurusSbpQrCodeItem;
import filters.QrCodeListFilter;
import io.reactivex.Observable;
import merchant.screen.MerchantScreenModel;
import sbp.qrcode.model.SbpQrCodeUiModel;
import app.signkey.param.SignKeyParam;

import java.io.InputStream;
import java.util.List;

public interface AttachmentView extends BankView {
    void clearInput();

    void finishScreen();

    Observable<Boolean> observeVisibility();

    Uri saveStreamToUri(InputStream str, String fileName);

    void setAttachButtonEnabled(boolean enabled);

    void setAdminMode(boolean value);

    void showAttachment(MerchantScreenModel model);

    void showAttachments(List<? extends IdentifiedContent> attachments);

    void showBottomSheet(ThesaurusSbpQrCodeItem item);

    void showChatItem(String text, QrSource qr);

    void showErrorMessage(String msg);

    void showImage(Uri uri);

    void showMessage(String message);

    void showMessageInfo(SignKeyParam signKey, SbpQrCodeUiModel data);

    void showSourcePicker(QrCodeListFilter status);
}
