package com.melrinia.mobile.presentation.feature.notification.enable.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.loading.LoadingView;

import com.melrinia.mobile.presentation.feature.notification.enable.EnableNotificationsFragment;

import di.BankSession;
import di.RxSchedulers;
import di.Views;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Enabling notifications after log-in: with the system's permission the pushes are switched on; without it the
 * e-mails are, and the screen says so; skipping keeps the pushes only when their switch is on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnableNotificationsPresenterTest {
    private BankSession bank;
    private final List<String> calls = new ArrayList<>();
    private boolean granted;

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    private EnableNotificationsPresenter open() {
        LoadingView view = Views.of(LoadingView.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getLoadingState":
                    return io.reactivex.Observable.just(granted);
                default:
                    calls.add(method.getName() + (args == null ? "" : List.of(args)));
                    return null;
            }
        });
        EnableNotificationsFragment screen = new EnableNotificationsFragment();
        bank.component.enableNotificationsComponentBuilder().rxPermissions(null).build().inject(screen);
        screen.presenter.attach(view);
        calls.clear();
        return screen.presenter;
    }

    private static String stored() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("notifications_permission", Context.MODE_PRIVATE);
        String stored = "push=" + preferences.getAll().get("PUSH_NOTIFICATIONS_ENABLED") + " email="
                + preferences.getAll().get("EMAIL_NOTIFICATIONS_ENABLED");
        preferences.edit().clear().commit();
        return stored;
    }

    @Test
    public void enablesWhatThePermissionAllows() {
        EnableNotificationsPresenter presenter = open();
        presenter.setEnabled(true);
        granted = true;
        presenter.onEnableBtnClicked();
        assertEquals("push=true email=null", stored());
        assertEquals(List.of("setLoadingVisible[false]", "dismiss"), calls);

        calls.clear();
        granted = false;
        presenter.onEnableBtnClicked();
        assertEquals("push=true email=true", stored());
        assertEquals(List.of("setLoadingVisible[true]", "dismiss"), calls);

        calls.clear();
        presenter.setEnabled(false);
        presenter.onSkipBtnClicked();
        assertEquals("push=null email=null", stored());
        assertEquals(List.of("setLoadingVisible[false]", "dismiss"), calls);
    }
}
