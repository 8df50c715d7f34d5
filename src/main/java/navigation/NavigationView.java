package navigation;

import app.bank.view.BankView;
import app.deeplink.DeepLinkData;
import cloudkey.CloudKeyData;
import dl0.a_2;
import feature.folder.MailFolder;
import kotlin.Unit;

import java.util.List;

/**
 * The main navigation screen, as NavigationPresenter drives it: the bottom tabs and the screens behind them, the
 * letters, deep links and the confirmations that the screen asks for.
 */
public interface NavigationView extends BankView {

    void showProgress();

    void setActivated(boolean activated);

    void setupBottomNavigation();

    void setSelectedScreen(int screen);

    void exitApp();

    void openDeepLink(DeepLinkData deepLinkParam);

    void openNotificationSettings();

    void showConfirmDialog(a_2<Unit> okListener);

    void confirmCloudKey(CloudKeyData key);

    void openLetters();

    void openLetterView(String letterId, MailFolder lettersTab);

    void showInfoScreen();

    void showFeedbackScreen();

    void showReportsScreen();

    void showDocumentsScreen();

    void showSettingsScreen();

    void showHomeScreen();

    void setTabEnabled(boolean value);

    void selectLetters(List<String> letters);
}
