/*
 * Declares the calls a document-sharing screen accepts. These cover a preview bitmap, clipboard
 * data, toolbar flags, a selected QR item, progress, key-value rows, title, message and link.
 * showDocument hands over the sign-key parameter, the QR code model and three display flags
 * together.
 */
package app.share.view;

import android.content.ClipData;
import android.graphics.Bitmap;
import android.net.Uri;

import app.bank.view.BankView;
import app.thesaurus.qr.ThesaurusSbpQrCodeItem;
import sbp.qrcode.model.SbpQrCodeUiModel;
import app.signkey.param.SignKeyParam;

public interface DocumentView extends BankView {

    void setPreviewBitmap(Bitmap document);

    void setClipData(ClipData link);

    void setToolbarFlags(boolean isNotPayment, boolean isDocument, boolean isUnderlinePaymentAllowed);

    void showItem(ThesaurusSbpQrCodeItem item);

    void clearSelection();

    void showProgress();

    void hideProgress();

    void showPair(String key, String value);

    void setEnabled(boolean isEnabled);

    void showTitle(String title);

    void showMessage(String message);

    void reload();

    void setTitle(int titleResId);

    void showLink(String title, Uri uri);

    void showDocument(SignKeyParam param, SbpQrCodeUiModel document,
                      boolean showLongRetry, boolean isDynamicIconState, boolean hasRetryTimes);
}
