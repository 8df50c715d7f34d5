package com.melrinia.mobile.presentation.feature.products.list;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bankstub.Bank;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import di.BankSession;
import di.ProductsTab;
import di.RxSchedulers;
import di.ScreenTaps;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Accounts tab: every account of the organisation with its currency, a group's fourth one behind its "Show products";
 * an account's feed scrolls past the bank's first page of events to the last; a card payment in dollars shows as a debit in dollars;
 * a pull down on the list shows an account opened meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTabTest {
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
    public void listsTheCurrencyAccounts() throws Exception {
        bank.server.bank().addAccount(bank.organization(), "40702978900000000007", "EUR", "Счёт в евро", new BigDecimal("2500.00"));
        NavigationActivity screen = ProductsTab.open();
        ScreenTaps.awaitTexts(screen, "Мелриния Банк Валютный счёт", "15 300,50 $", "Мелриния Банк Счёт в евро", "2 500,00 €");
        // A pull down on the list shows an account opened meanwhile (in the balance, and behind Show products), and its spinner stops.
        bank.server.bank().addAccount(bank.organization(), "40702810900000000009", "RUB", "Счёт для зарплаты", new BigDecimal("900.00"));
        ScreenTaps.pullDown(screen.findViewById(R.id.rv_products));
        ScreenTaps.awaitTexts(screen, "1 250 900,00 ₽");
        ProductsTab.tap(screen, "Show products");
        ScreenTaps.awaitTexts(screen, "Мелриния Банк Счёт для зарплаты", "900,00 ₽");
        assertTrue(!((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) screen.findViewById(R.id.swipe_refresh_layout)).isRefreshing());
    }

    @Test
    public void aGroupsFourthAccountOpensBehindShowProducts() {
        bank.server.bank().addAccount(bank.organization(), "40702978900000000007", "EUR", "Счёт в евро", new BigDecimal("2500.00"));
        bank.server.bank().addAccount(bank.organization(), "40702156900000000008", "CNY", "Счёт в юанях", new BigDecimal("7000.00"));
        NavigationActivity screen = ProductsTab.open();
        ProductsTab.tap(screen, "Show products");
        ProductsTab.tap(screen, "Мелриния Банк Счёт в юанях");
        ScreenTaps.awaitTexts(screen, "Hide products", "7 000,00 CN¥");
        BankSession.await(() -> screen.getSupportFragmentManager().findFragmentByTag("FeedFragment") != null);
    }

    @Test
    public void theFeedScrollsToItsLastOperation() {
        Bank.Account rub = bank.organization().accounts.get(0);
        for (int i = 1; i <= 25; i++) {  // more than the bank's page of 20 events, all older than the demo's own
            bank.server.bank().addOperation(rub, new Date(System.currentTimeMillis() - (30 + i) * 86_400_000L), new BigDecimal(i + ".00"), true,
                    "Клиент " + i, "Оплата счёта № " + i, null);
        }
        NavigationActivity screen = ProductsTab.open();
        ProductsTab.tap(screen, "Мелриния Банк Расчётный счёт");
        BankSession.await(() -> screen.findViewById(R.id.rv_events) != null);
        RecyclerView events = screen.findViewById(R.id.rv_events);
        BankSession.await(() -> {
            events.scrollToPosition(events.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            return ScreenTaps.find(events, "Оплата счёта № 25") != null;
        });
    }

    @Test
    public void aCardPaymentInDollarsIsADollarDebit() {
        NavigationActivity screen = ProductsTab.open();
        ProductsTab.tap(screen, "Мелриния Банк Валютный счёт");
        BankSession.await(() -> screen.findViewById(R.id.rv_events) != null);
        RecyclerView events = screen.findViewById(R.id.rv_events);
        BankSession.await(() -> {
            events.scrollToPosition(events.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            return ScreenTaps.find(events, "Hotel Adlon") != null;
        });
        assertTrue(ScreenTaps.texts(screen).toString(), ScreenTaps.texts(screen).stream()
                .anyMatch(text -> text.replace('\u00a0', ' ').replace('\u202f', ' ').equals("- 240,00 $")));
    }
}
