package navigation;

import java.util.List;

import com.melrinia.mobile.presentation.feature.es.confirm.model.CloudKey;
import app.bank.view.BankView;
import app.deeplink.DeepLinkData;
import app.resources.ResourceIds2;
import com.melrinia.mobile.presentation.feature.es.confirm.model.CloudKey;
import folders.MailFolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main navigation screen as NavigationPresenter drives it. The screen implements the abstract
 * methods; the default ones are the forms that the presenter calls, handed on to the screen's.
 */
public interface NavigationView extends BankView {

    /** A failed load of the session's data: the screen's content waits, with its tabs off. */
    void showProgress();

    /** The session is ready: the tabs work and the last tab is selected. */
    void setupBottomNavigation();

    void setSelectedScreen(int screen);

    void exitApp();

    void openDeepLink(DeepLinkData deepLinkParam);

    void openNotificationSettings();

    void showConfirmDialog(Function0<Unit> okListener);

    void confirmCloudKey(CloudKey key);

    void openLetters();

    void openLetterView(String letterId, MailFolder lettersTab);

    void showInfoScreen();

    void showFeedbackScreen();

    void showReportsScreen();

    void showDocumentsScreen();

    void showSettingsScreen();

    void showHomeScreen();

    void setTabEnabled(boolean value);

    /** Letters that wait to be read: the user is asked to open them. */
    void selectLetters(List<String> letters);

    /** Activity.setTitle. */
    void setTitle(int titleId);

    default void handleDeepLink(DeepLinkData deepLink) {
        openDeepLink(deepLink);
    }

    /** After the log-out SessionManager opens the log-in; this screen goes. */
    default void navigateToLogin() {
        exitApp();
    }

    default void onSessionReady() {
        setupBottomNavigation();
    }

    default void showLoadError() {
        showProgress();
    }

    default void openMailFolder(String letterId, MailFolder folder) {
        openLetterView(letterId, folder);
    }

    default void showLetters(List<String> letters) {
        selectLetters(letters);
    }

    default void showLetterSelectionError() {
        showErrorResource(ResourceIds2.default_error);
    }

    default void showLettersScreen() {
        openLetters();
    }

    default void showSectionScreen() {
        showHomeScreen();
    }

    default void showMenu() {
        showHomeScreen();
    }

    default void showMessage(int messageId) {
        showErrorResource(messageId);
    }

    default void showNotificationPermissionRequest() {
        openNotificationSettings();
    }

    /** A new notification (or letter) waits: the tabs' badge shows it. */
    default void setBadgeVisible(boolean visible) {
        setTabEnabled(visible);
    }

    default void showLogoutConfirmation(Function0<Unit> logout) {
        showConfirmDialog(logout::invoke);
    }

    /** A cloud key of the organisation waits for its confirmation: the screen asks for it. */
    default void showAccount(CloudKey account) {
        confirmCloudKey(account);
    }

    default void showPaymentCreation() {
        showDocumentsScreen();
    }
}
