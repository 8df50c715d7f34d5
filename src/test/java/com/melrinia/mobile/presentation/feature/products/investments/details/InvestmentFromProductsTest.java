package com.melrinia.mobile.presentation.feature.products.investments.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import app.injection.FeedFragment;
import com.melrinia.mobile.R;
import bankstub.Bank;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import di.BankSession;
import di.ProductsTab;
import di.RxSchedulers;
import di.ScreenTaps;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The client's deposit from the start: the Accounts tab lists it, a tap on its row opens its feed, and the feed's
 * menu opens the investment's details, loaded from the bank, each value under its caption.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestmentFromProductsTest {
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
    public void theAccountsTabListsTheDepositAndItsFeedOpensItsDetails() {
        Bank.Account deposit = bank.organization().accounts.stream().filter(a -> "INVESTMENT".equals(a.type)).findFirst().get();
        String number = "ДС-" + deposit.id;
        NavigationActivity screen = ProductsTab.open();
        String row = deposit.name + " " + number;  // the deposit's row: its name and number, below the accounts
        ProductsTab.tapListed(screen, row);  // a tap on the row's text opens the product
        FeedFragment feed = (FeedFragment) screen.getSupportFragmentManager().findFragmentByTag(FeedFragment.class.getSimpleName());
        Menu menu = ((Toolbar) feed.requireView().findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.menuWithdraw).isVisible());  // the deposit's menu item for its details
        menu.performIdentifierAction(R.id.menuWithdraw, 0);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(InvestmentDetailTabsActivity.class.getName(), intent.getComponent().getClassName());
        Activity details = ScreenTaps.start(intent);
        // The info tab finds the deposit's account and loads the deposit from the stand-in: its number heads the title.
        String loaded = number + " " + details.getString(R.string.investment_details_title_pattern, number);
        BankSession.await(() -> loaded.equals(details.getTitle().toString()));
        ScreenTaps.awaitTexts(details, "Name", deposit.name, "Account", deposit.number, "Placed on",  // each value under its caption
                Bank.format(deposit.operations.get(0).date(), "dd.MM.yyyy"), "Amount", "500 000,00 ₽");
    }

    @Test
    public void theSecondDepositIsListedWithItsBanksTwentyDigitAccounts() {
        // The bank gives each deposit with its correspondent account and the account it was placed from, twenty digits each.
        Bank.Account reserve = bank.organization().accounts.stream().filter(a -> "INVESTMENT".equals(a.type)).skip(1).findFirst().get();
        NavigationActivity screen = ProductsTab.open();
        ProductsTab.tapListed(screen, reserve.name + " ДС-" + reserve.id);
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag(FeedFragment.class.getSimpleName()) != null);
    }
}
