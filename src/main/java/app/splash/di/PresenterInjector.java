/*
 * Assigns a splash presenter to a splash activity's presenter field, so the activity receives its
 * presenter from outside.
 */
package app.splash.di;

import com.melrinia.mobile.presentation.feature.splash.SplashActivity;
import com.melrinia.mobile.presentation.feature.splash.mvp.SplashPresenter;

public final class PresenterInjector {

    public static void injectPresenter(SplashActivity splashActivity, SplashPresenter splashPresenter) {
        splashActivity.presenter = splashPresenter;
    }
}
