package app.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import bankstub.Bank;
import com.melrinia.mobile.R;
import java.math.BigDecimal;
import java.util.List;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * An account renamed from its feed's menu: the dialog says what it does, Save closes it, the account's header takes the name;
 * a loan renamed from its own screen (an empty name gets the bank's message) and each of two deposits from its feed.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRenameTest {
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
    public void theAccountTakesItsNewName() {
        NavigationActivity screen = ProductsTab.open();
        ProductsTab.tap(screen, "Мелриния Банк Расчётный счёт");
        FeedFragment feed = (FeedFragment) screen.getSupportFragmentManager().findFragmentByTag(FeedFragment.class.getSimpleName());
        Dialog dialog = rename(feed);
        assertNotNull(ScreenTaps.find(dialog.getWindow().getDecorView(), "Rename the account"));  // its title
        ((EditText) ScreenTaps.find(dialog.getWindow().getDecorView(), "Расчётный счёт")).setText("Основной");
        ScreenTaps.tap(dialog.getWindow().getDecorView(), "Save");
        assertFalse(dialog.isShowing());
        BankSession.await(() -> "Мелриния Банк Основной".equals(((TextView) feed.requireView().findViewById(R.id.tv_label)).getText().toString()));
        assertEquals("Основной", bank.organization().accounts.get(0).alias);
    }

    @Test
    public void twoAccountsRenamedOneAfterTheOtherKeepTheirOwnHeaderCards() {
        bank.server.bank().addAccount(bank.organization(), "40702978900000000007", "EUR", "Счёт в евро", new BigDecimal("2500.00"));
        NavigationActivity screen = ProductsTab.open();
        for (String[] account : new String[][] {{"Счёт в евро", "Евро"}, {"Расчётный счёт", "Рубли"}}) {
            ProductsTab.tap(screen, "Мелриния Банк " + account[0]);
            FeedFragment feed = (FeedFragment) screen.getSupportFragmentManager().findFragmentByTag(FeedFragment.class.getSimpleName());
            ViewPager2 cards = feed.requireView().findViewById(R.id.view_pager);
            BankSession.await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
            int count = cards.getAdapter().getItemCount();
            Dialog dialog = rename(feed);
            ((EditText) ScreenTaps.find(dialog.getWindow().getDecorView(), account[0])).setText(account[1]);
            ScreenTaps.tap(dialog.getWindow().getDecorView(), "Save");
            // The reloaded header cards are the same products (the deposit's own account stays out), the renamed one shown.
            BankSession.await(() -> count == cards.getAdapter().getItemCount()
                    && ("Мелриния Банк " + account[1]).equals(((TextView) feed.requireView().findViewById(R.id.tv_label)).getText().toString()));
            screen.getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void aLoanAndTheDepositsAreRenamedFromTheirScreens() {
        List<Bank.Account> deposits = bank.organization().accounts.stream().filter(a -> "INVESTMENT".equals(a.type)).toList();
        NavigationActivity screen = ProductsTab.open();
        ProductsTab.tap(screen, "Кредит КД-2026/15");
        Activity credit = ScreenTaps.open(screen, "Repay early");  // the credit's own screen, its menu's Rename
        Menu menu = ((Toolbar) credit.findViewById(R.id.toolbar)).getMenu();
        for (String name : new String[] {"", "Кредит на склад"}) {
            Dialog before = ShadowDialog.getLatestDialog();
            assertTrue(menu.findItem(R.id.actionRename).isVisible());
            menu.performIdentifierAction(R.id.actionRename, 0);
            BankSession.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            field(dialog.getWindow().getDecorView()).setText(name);
            ScreenTaps.tap(dialog.getWindow().getDecorView(), "Save");
            if (name.isEmpty()) {  // the bank's message
                BankSession.await(() -> ScreenTaps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Укажите название") != null);
                ScreenTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
            }
        }
        ScreenTaps.awaitTexts(credit, "Кредит на склад Кредит КД-2026/15");
        assertEquals("Кредит на склад", bank.organization().credits.get(0).alias()[0]);
        credit.finish();
        screen.getOnBackPressedDispatcher().onBackPressed();
        // Each of the two deposits renamed from its feed, twice over: the header and the card that the pager shows under it are
        // the renamed deposit's (the reload's deposits come back in the bank's order).
        String[] rows = deposits.stream().map(d -> d.name + " ДС-" + d.id).toArray(String[]::new);
        for (int i = 0; i < 4; i++) {
            ProductsTab.tap(screen, rows[i % 2]);
            FeedFragment feed = (FeedFragment) screen.getSupportFragmentManager().findFragmentByTag(FeedFragment.class.getSimpleName());
            Dialog dialog = rename(feed);
            field(dialog.getWindow().getDecorView()).setText("Резерв " + i);
            ScreenTaps.tap(dialog.getWindow().getDecorView(), "Save");
            String row = rows[i % 2] = "Резерв " + i + " ДС-" + deposits.get(i % 2).id;
            ViewPager2 cards = feed.requireView().findViewById(R.id.view_pager);
            BankSession.await(() -> row.equals(((TextView) feed.requireView().findViewById(R.id.tv_label)).getText().toString())
                    && shownCard(cards) != null && ScreenTaps.find(shownCard(cards), row) != null);
            screen.getOnBackPressedDispatcher().onBackPressed();
        }
        ScreenTaps.awaitTexts(screen, "Investments", rows[0], rows[1], "Credits", "Кредит на склад Кредит КД-2026/15");
    }

    /** The header card that the pager shows. */
    private static View shownCard(ViewPager2 cards) {
        RecyclerView.ViewHolder card = ((RecyclerView) cards.getChildAt(0)).findViewHolderForAdapterPosition(cards.getCurrentItem());
        return card == null ? null : card.itemView;
    }

    private static EditText field(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof EditText ? (EditText) view : null;
    }

    /** The rename dialog, once the feed's presenter has the screen and offers the item. */
    private static Dialog rename(FeedFragment feed) {
        Menu menu = ((Toolbar) feed.requireView().findViewById(R.id.toolbar)).getMenu();
        Dialog before = ShadowDialog.getLatestDialog();
        BankSession.await(() -> menu.findItem(R.id.menuSetAccountName).isVisible());
        menu.performIdentifierAction(R.id.menuSetAccountName, 0);
        BankSession.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
