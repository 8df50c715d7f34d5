package app.splash;

import android.animation.Animator;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import java.io.File;

import app.api.ApiError;
import app.bank.view.BankView;
import app.deeplink.DeepLinkData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The splash screen as SplashPresenter drives it. The screen implements the abstract methods; the
 * default ones are the forms that the presenter calls, handed on to the screen's.
 */
public interface SplashView extends BankView {

    void showProgress(boolean show);

    void showErrorDialog();

    void openPinEnter(DeepLinkData params);

    void openLogin(DeepLinkData params);

    /** Keeps the deep link for the main screen that openMain opens next. */
    void openDeepLink(DeepLinkData deepLink);

    void openMain();

    void installApk(File file);

    AppUpdateManager getAppUpdateManager();

    void showUpdateDialog(String whatsNewVersion, Function0<Unit> updateAction, Function0<Unit> cancelAction);

    void closeScreen();

    void showPermissionDialog(Function0<Unit> cancelAction);

    void playSplashAnimation(Animator.AnimatorListener listener);

    void openStorePage(String storePageUrl);

    void startUpdateFlow(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo, int updateType) throws IntentSender.SendIntentException;

    void showCustomLogo();

    void showError(ApiError e);

    boolean canInstallUnknownApps();

    void showTermsDialog(String message);

    void applyStartupSettings();

    /** Without earlier log-ins the start screen is the log-in. */
    default void openStartScreen(DeepLinkData deepLink) {
        openLogin(deepLink);
    }

    /** A mandatory update that the store does not offer: the store opens for it. */
    default void onAnimationFinished() {
        applyStartupSettings();
    }

    default void showUpdateError() {
        showErrorDialog();
    }

    default void showUpdateFile(File file) {
        installApk(file);
    }

    /** Text that the user accepts before going on. */
    default void showUpdateMessage(String message) {
        showTermsDialog(message);
    }

    default void showAnimation(AnimationHolder animationHolder) {
        playSplashAnimation(animationHolder);
    }

    default void showAnimationFallback() {
        showCustomLogo();
    }

    /** A downloaded package can be installed only once the user lets this app install packages. */
    default boolean isUpdateStarted() {
        return canInstallUnknownApps();
    }

    default void showRetryOrCancel(Function0<Unit> cancelAction) {
        showPermissionDialog(cancelAction);
    }

    default void showDialog(String message, Function0<Unit> okAction, Function0<Unit> cancelAction) {
        showUpdateDialog(message, okAction, cancelAction);
    }

    /** UpdateState.Message's text is the page to update from. */
    default void showMessage(String storePageUrl) {
        openStorePage(storePageUrl);
    }
}
