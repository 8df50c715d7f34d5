/*
 * View contract for a letter, its attachments and a progress indicator.
 */
package letter.view;

import android.os.Parcelable;

import app.bank.view.BankView;

public interface LetterView extends BankView {

    void showLetter(Parcelable model);

    void setProgressVisible(boolean isVisible);

    void showAttachments(Parcelable attachments);
}
