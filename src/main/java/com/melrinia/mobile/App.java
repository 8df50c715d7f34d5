package com.melrinia.mobile;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.melrinia.mobile.presentation.feature.authorization.login.LoginActivity;
import com.melrinia.mobile.presentation.feature.splash.SplashActivity;

import di.AppComponent;
import app.di2.FactoryCreator;
import di.AppComponentImpl;
import di.PresentationComponentHolder;

/**
 * The Application that the manifest names. It builds the component graph once, at start, and hands it to the
 * screens through PresentationComponentHolder; the session code reaches it through Companion to open the log-in
 * screen again.
 */
public class App extends Application implements PresentationComponentHolder {

    public static final Companion Companion = new Companion();
    /** Companion under the name that the push service reads. */
    public static final Companion INSTANCE = Companion;

    private static App instance;

    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // SessionManager opens the log-in after a log-out only while the app is in front.
        registerActivityLifecycleCallbacks(lifecycle.AppState.INSTANCE);
        component = new FactoryCreator().create(new AppComponentImpl.Builder(this));
    }

    @Override
    public AppComponent getComponent() {
        return component;
    }

    public static App instance() {
        return instance;
    }

    /** Opens the log-in screen over a new task; the device is bound again through log-in and OTP. */
    public void openRegistration() {
        openLogin(null);
    }

    /** Opens the log-in screen over a new task, after a logout. */
    public void openLogin(Integer code) {
        startActivity(LoginActivity.Companion.createIntent(this, null)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /** Starts the app again from the splash screen. */
    public void restart() {
        startActivity(new Intent(this, SplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public static final class Companion {
        private Companion() {
        }

        public final App getInstance() {
            return instance;
        }

        public final App getContext() {
            return instance;
        }

        public final Context getAppContext() {
            return instance.getApplicationContext();
        }

        public final App getApplication() {
            return instance;
        }
    }
}
