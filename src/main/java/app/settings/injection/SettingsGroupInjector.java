/*
 * Fills a SettingsGroupFragment's fields directly, with each static method writing one dependency
 * into its matching field. The dependencies are an account info API, a screenshot guard, the chat
 * and session managers, and the presenter. Nothing is checked, so a null argument is stored as
 * given, and each field stays unset until its method runs.
 */
package app.settings.injection;

import app.data.api.AccountInfoApi;
import app.security.ScreenshotGuard;
import app.session.SessionManager;
import app.session.WebimChatManager;

import com.melrinia.mobile.presentation.feature.settings.mvp.SettingsGroupPresenter;

public final class SettingsGroupInjector {
    public static void injectAuthInteractor(SettingsGroupFragment obj, AccountInfoApi authInteractor) {
        obj.authInteractor = authInteractor;
    }

    public static void injectScreenSecurityConfig(SettingsGroupFragment obj, ScreenshotGuard screenshotGuard) {
        obj.screenSecurityConfig = screenshotGuard;
    }

    public static void injectWebimSessionManager(SettingsGroupFragment obj, WebimChatManager webimSessionManager) {
        obj.webimSessionManager = webimSessionManager;
    }

    public static void injectSessionManager(SettingsGroupFragment obj, SessionManager sessionManager) {
        obj.sessionManager = sessionManager;
    }

    public static void injectSettingsGroupPresenter(SettingsGroupFragment obj, SettingsGroupPresenter presenter) {
        obj.presenter = presenter;
    }
}
