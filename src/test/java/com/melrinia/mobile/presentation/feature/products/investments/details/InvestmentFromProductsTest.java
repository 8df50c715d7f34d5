package com.melrinia.mobile.presentation.feature.products.investments.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.injection.FeedFragment;
import bankstub.Bank;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import di.BankSession;
import di.ScreenTaps;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The client's deposit from the start: the Accounts tab lists it, a tap opens its feed, and the feed's investment
 * info opens the investment's details screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestmentFromProductsTest {
    private BankSession bank;

    @Before
    public void startBank() throws Exception {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        bank = new BankSession();
    }

    @After
    public void stopBank() {
        bank.close();
        RxAndroidPlugins.reset();
    }

    @Test
    public void theAccountsTabListsTheDepositAndItsFeedOpensItsDetails() {
        Bank.Account deposit = bank.organization().accounts.stream().filter(a -> "INVESTMENT".equals(a.type)).findFirst().get();
        String number = "ДС-" + deposit.id;
        NavigationActivity screen = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        BankSession.await(() -> {  // the tabs take taps once the main tab has set them up
            tap(screen, "Accounts");
            return screen.getSupportFragmentManager().findFragmentByTag("ProductsFragment") != null;
        });
        String row = deposit.name + " " + number;  // the deposit's row: its name and number
        ScreenTaps.awaitTexts(screen, row);
        View label = ScreenTaps.find(screen.getWindow().getDecorView(), row);
        for (; label.findViewById(com.melrinia.mobile.R.id.scl_container) == null; label = (View) label.getParent()) { }
        label.findViewById(com.melrinia.mobile.R.id.scl_container).performClick();  // the row's card, which takes the tap
        shadowOf(Looper.getMainLooper()).idle();
        FeedFragment feed = (FeedFragment) screen.getSupportFragmentManager().findFragmentByTag(FeedFragment.class.getSimpleName());
        // Nothing on the feed's screen calls for the investment's info in the first commit: its presenter is asked.
        feed.getPresenter().onInvestmentInfoClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(InvestmentDetailTabsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(row, ScreenTaps.start(intent).getTitle().toString());
    }

    private static void tap(Activity screen, String text) {
        BankSession.await(() -> ScreenTaps.find(screen.getWindow().getDecorView(), text) != null);
        View row = ScreenTaps.find(screen.getWindow().getDecorView(), text);
        for (; !row.hasOnClickListeners(); row = (View) row.getParent()) { }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
