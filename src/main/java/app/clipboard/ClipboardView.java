/*
 * Screen contract for receiving clipboard data and for showing the details of a merchant
 * attachment.
 */
package app.clipboard;

import android.content.ClipData;
import app.bank.view.BankView;
import merchant.screen.MerchantScreenModel;

public interface ClipboardView extends BankView {
    void setClipData(ClipData data);

    void showAttachmentDetails(MerchantScreenModel attachment);
}
