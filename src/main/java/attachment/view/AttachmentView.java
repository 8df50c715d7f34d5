/*
 * Lists the view operations an attachment screen offers beyond BankView: dismissing, taking clip
 * data, opening a named file Uri, toggling progress, and showing an empty state or a QR code.
 */
package attachment.view;

import android.content.ClipData;
import android.net.Uri;

import app.bank.view.BankView;
import sbp.b2b.paymentlink.SbpB2BPaymentLinkScreenModel;

public interface AttachmentView extends BankView {
    void dismiss();

    void handleClipData(ClipData clipData);

    void openFile(String name, Uri uri);

    void setPresenter(SbpB2BPaymentLinkScreenModel screenModel);

    void setProgressVisible(boolean visible);

    void showEmptyState();

    void showQrCode(String qrCodeId);
}
