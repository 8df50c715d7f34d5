/*
 * Declares the operations a compose screen offers on top of BankView: clearing fields, toggling
 * the keyboard, loading and sending indicators, the save button state, draft-saved and error
 * feedback, and showing the account, recipients, signature and title. runAfterPermission takes a
 * Kotlin Function0, and the implementing view decides when to run it.
 */
package app.compose.view;

import java.util.List;

import app.bank.view.BankView;
import app.deeplink.DeepLinkData;
import folders.MailFolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.melrinia.mobile.presentation.feature.letters.info.model.LetterScreenModel;

public interface ComposeView extends BankView {

    void clearFields();

    void dismiss();

    void hideKeyboard();

    void hideLoading();

    void hideSending();

    void runAfterPermission(Function0<Unit> callback);

    void setSaveEnabled(boolean enabled);

    void showAccount(String title, MailFolder folder);

    void showAttachmentPicker(DeepLinkData deepLink);

    void showDraftSaved();

    void showError();

    void showKeyboard();

    void showLoading();

    void showRecipients(List<String> recipients);

    void showSavedState();

    void showSending();

    void showSignature(LetterScreenModel data);

    void showTitleRes(int titleRes);

}
