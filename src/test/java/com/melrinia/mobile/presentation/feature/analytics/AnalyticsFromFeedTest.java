package com.melrinia.mobile.presentation.feature.analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.injection.FeedFragment;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;

import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An account's analytics, opened from the account's feed menu: the week's turnover of the account from the bank. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsFromFeedTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void startBank() throws Exception {
        bank = new BankSession();
    }

    @After
    public void stopBank() {
        bank.close();
    }

    @Test
    public void theAccountsMenuOpensItsAnalytics() {
        NavigationActivity screen = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        BankSession.await(() -> {
            tap(screen, "Accounts");
            return screen.getSupportFragmentManager().findFragmentByTag("ProductsFragment") != null;
        });
        tap(screen, "Мелриния Банк Расчётный счёт");
        FeedFragment feed = (FeedFragment) screen.getSupportFragmentManager().findFragmentByTag(FeedFragment.class.getSimpleName());
        Menu menu = ((Toolbar) feed.requireView().findViewById(R.id.toolbar)).getMenu();
        BankSession.await(() -> menu.findItem(R.id.menuAnalytics).isVisible());
        menu.performIdentifierAction(R.id.menuAnalytics, 0);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(AnalyticsActivity.class.getName(), intent.getComponent().getClassName());
        Activity analytics = ScreenTaps.start(intent);
        // The last 7 days (the default): what went out, what came in, and the balance they end at (the account's own).
        ScreenTaps.awaitTexts(analytics, "46 400,00 ₽", "350 000,00 ₽", "1 250 000,00 ₽");
    }

    private static void tap(Activity screen, String text) {
        BankSession.await(() -> ScreenTaps.find(screen.getWindow().getDecorView(), text) != null);
        View row = ScreenTaps.find(screen.getWindow().getDecorView(), text);
        for (; !row.hasOnClickListeners(); row = (View) row.getParent()) { }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
