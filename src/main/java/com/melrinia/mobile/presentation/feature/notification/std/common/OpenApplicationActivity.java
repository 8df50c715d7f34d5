package com.melrinia.mobile.presentation.feature.notification.std.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.base.BaseActivity;
import app.session.SessionManager;

import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.splash.SplashActivity;

import di.AppComponent;

import parcel.ParcelableFlag;

/**
 * Opened from a notification of the bank: with a session the main screen opens on the notifications list, without
 * one the start (splash, log-in) runs first and carries the same deep link on. Shows nothing itself.
 */
public final class OpenApplicationActivity extends BaseActivity<ViewBinding> {

    public SessionManager sessionManager;

    public OpenApplicationActivity() {
        super(OpenApplicationActivity::inflateEmpty);
    }

    private static ViewBinding inflateEmpty(LayoutInflater inflater) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        return () -> root;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        appComponent.openApplicationComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ParcelableFlag notifications = new ParcelableFlag();
        if (sessionManager.hasAccessToken()) {
            startActivity(NavigationActivity.Companion.createIntent(this, notifications));
        } else {
            startActivity(SplashActivity.Companion.createIntent(this, notifications));
        }
        finish();
    }
}
