package com.melrinia.mobile.presentation.feature.corporate_cards.list;

import static di.ScreenTaps.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.navigation.BottomNavigation;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bankstub.Bank;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

/**
 * Corporate cards from the More tab (their licence on): the cards list, a card's transactions narrowed by the period
 * filter, and the card's info with its account.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")  // a tall screen: the feed's filter button (now with its icon) above the whole list
public class CorporateCardsTest {
    private static final String CARD = "2200 70** **** 0077";
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void aCardsTransactionsAreFilteredAndItsInfoOpens() {
        Bank stand = bank.server.bank();
        Bank.Account account = stand.addAccount(bank.organization(), "40702810900000000077", "RUB", "Счёт для карт", new BigDecimal("50000.00"));
        stand.addOperation(account, daysAgo(3), new BigDecimal("1200.00"), false, "АЗС Лукойл", "Оплата топлива", null, "card_operation");
        stand.addOperation(account, daysAgo(40), new BigDecimal("800.00"), false, "Кафе Ромашка", "Обед", null, "card_operation");
        bank.switchOn("LICENSE.SERVICE.COMPANY.CORPORATE_CARD");
        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        BankSession.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.navigation_container) != null);
        ((BottomNavigation) main.findViewById(R.id.bottom_navigation)).selectByTag(main.getString(R.string.navigation_tab_more));

        Activity cards = ScreenTaps.open(main, "Corporate cards");
        Activity transactions = openCard(cards);
        ScreenTaps.awaitTexts(transactions, "АЗС Лукойл", "Кафе Ромашка");
        tap(transactions.getWindow().getDecorView(), "Transactions All time");
        BankSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Last 7 days");
        BankSession.await(() -> ScreenTaps.find(transactions.getWindow().getDecorView(), "Кафе Ромашка") == null);
        ScreenTaps.awaitTexts(transactions, "АЗС Лукойл");

        Activity info = openCard(transactions);
        ScreenTaps.awaitTexts(info, "Card account", "Счёт для карт", "Card holder", bank.organization().director);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w320dp-h470dp")  // Robolectric's own phone: the operation's last rows lie below it
    public void anOperationOfTheCardShowsEachValueUnderItsCaption() {
        Bank stand = bank.server.bank();
        Bank.Account account = stand.addAccount(bank.organization(), "40702810900000000077", "RUB", "Счёт для карт", new BigDecimal("50000.00"));
        stand.addOperation(account, daysAgo(1), new BigDecimal("3150.00"), false, "Гостиница «Волга»", "Проживание", null, "card_operation");
        bank.switchOn("LICENSE.SERVICE.COMPANY.CORPORATE_CARD");
        Activity operation = ScreenTaps.open(openCard(ScreenTaps.open(ScreenTaps.mainScreen("More"), "Corporate cards")), "Гостиница «Волга»");
        ScreenTaps.awaitTexts(operation, "Counterparty", "Гостиница «Волга»");
        View window = operation.getWindow().getDecorView();
        ScreenTaps.drag(window, window.getHeight() - 10, 10);  // a finger up the screen, twice, brings the last row (the holder's) whole into view
        ScreenTaps.drag(window, window.getHeight() - 10, 10);
        ScreenTaps.awaitTexts(operation, "Card holder", bank.organization().director);
        View holder = (View) ScreenTaps.find(window, bank.organization().director).getParent();
        int[] at = new int[2];
        holder.getLocationOnScreen(at);
        org.junit.Assert.assertTrue("the holder's row at y=" + at[1], at[1] >= 0 && at[1] + holder.getHeight() <= window.getHeight());
    }

    /** Taps the card's row (its number stands in it, and in the headers above it) and starts the screen that it opens. */
    private static Activity openCard(Activity screen) {
        BankSession.await(() -> row(screen.getWindow().getDecorView()) != null);
        row(screen.getWindow().getDecorView()).performClick();
        BankSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return ScreenTaps.start(shadowOf(screen).getNextStartedActivity());
    }

    private static View row(View view) {
        if (view instanceof TextView && CARD.equals(((TextView) view).getText().toString()) && view.isShown()) {
            for (View parent = view; parent instanceof View; parent = parent.getParent() instanceof View ? (View) parent.getParent() : null) {
                if (parent.hasOnClickListeners()) {
                    return parent;
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Date daysAgo(int days) {
        return new Date(System.currentTimeMillis() - days * 86_400_000L);
    }
}
