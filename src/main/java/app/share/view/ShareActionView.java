/*
 * Declares the calls a share screen accepts: preview bitmap, clipboard data, a selected customer
 * item, toolbar flags, progress, a details view combining customer, QR code and bic, and a
 * message.
 */
package app.share.view;

import android.content.ClipData;
import android.graphics.Bitmap;

import app.bank.view.BankView;
import app.thesaurus.qr.ThesaurusSbpQrCodeItem;
import merchant.customer.model.MerchantCustomerItemModel;

public interface ShareActionView extends BankView {

    void setPreviewBitmap(Bitmap document);

    void setClipData(ClipData link);

    void showItem(MerchantCustomerItemModel item);

    void clearSelection();

    void setToolbarFlags(boolean isNotPayment, boolean isDocument);

    void hideProgress();

    void showDetails(MerchantCustomerItemModel item, ThesaurusSbpQrCodeItem qrCode, String bic);

    void showMessage(String message);
}
