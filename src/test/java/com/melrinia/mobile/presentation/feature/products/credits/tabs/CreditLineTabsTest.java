package com.melrinia.mobile.presentation.feature.products.credits.tabs;

import static org.junit.Assert.assertEquals;
import static di.ScreenTaps.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.injection.FeedFragment;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.products.credits.feed.CreditFeedViewActivity;

import creditcontract.CreditContractFragment;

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
import org.robolectric.annotation.Config;

/**
 * A credit line from the Accounts tab: its row opens its feed with the credit's tabs; the contract tab lists the
 * line's tranches from the bank, and a tranche opens its own credit screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")  // a tall screen: the whole products list at once
public class CreditLineTabsTest {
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
    public void theContractTabListsTheTranchesAndATrancheOpensItsScreen() {
        NavigationActivity screen = ProductsTab.open();
        RecyclerView products = screen.findViewById(R.id.rv_products);
        BankSession.await(() -> products.getAdapter().getItemCount() == 6);  // the accounts, deposits, investments and credits
        tap(screen.getWindow().getDecorView(), "Кредитная линия КЛ-2026/7");
        FeedFragment feed = (FeedFragment) screen.getSupportFragmentManager().findFragmentByTag(FeedFragment.class.getSimpleName());
        BankSession.await(() -> !feed.getChildFragmentManager().getFragments().isEmpty());  // the credit's tabs
        Fragment tabs = feed.getChildFragmentManager().getFragments().get(0);
        tabs.requireView().findViewById(R.id.rb_right).performClick();
        BankSession.await(() -> tabs.getChildFragmentManager().getFragments().get(0) instanceof CreditContractFragment);
        View contract = tabs.getChildFragmentManager().getFragments().get(0).requireView();
        RecyclerView tranches = contract.findViewById(R.id.rv_tranches);
        BankSession.await(() -> tranches.getAdapter().getItemCount() == 2);
        BankSession.await(() -> ScreenTaps.find(contract, "Транш КЛ-2026/7-2") != null);  // the newest tranche first
        contract.findViewById(R.id.btn_replenish).performClick();  // its button opens it
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(CreditFeedViewActivity.class.getName(), intent.getComponent().getClassName());
        Activity tranche = ScreenTaps.start(intent);
        ScreenTaps.awaitTexts(tranche, "Транш КЛ-2026/7-2");
    }

    @Test
    public void aCreditOfAKindTheAppDoesNotKnowLeavesTheOthersListed() {
        bank.organization().credits.add(new bankstub.Bank.Credit(9001, "ГР-2026/3", new java.math.BigDecimal("800000.00"), "RUB",
                new java.math.BigDecimal("2.0"), new java.util.Date(), 12, bank.organization().accounts.get(0), new String[] {""},
                "GUARANTEE", ""));
        NavigationActivity screen = ProductsTab.open();
        ScreenTaps.awaitTexts(screen, "Кредитная линия КЛ-2026/7");
    }
}
