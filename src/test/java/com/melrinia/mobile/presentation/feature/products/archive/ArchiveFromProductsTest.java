package com.melrinia.mobile.presentation.feature.products.archive;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import bankstub.Bank;
import com.google.android.material.chip.Chip;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import di.BankSession;
import di.ProductsTab;
import di.RxSchedulers;
import di.ScreenTaps;

import java.math.BigDecimal;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The products tab's archive: a credit that the client has paid off at the bank is listed among the closed products, whose year chips filter them. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveFromProductsTest {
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
    public void aPaidOffCreditIsListedInTheArchive() {
        Bank.Organization organization = bank.organization();
        Calendar begin = Calendar.getInstance();
        begin.add(Calendar.YEAR, -2);  // its twelve monthly payments are all made
        organization.credits.add(new Bank.Credit(900, "КД-2024/3", new BigDecimal("600000.00"), "RUB", new BigDecimal("12.0"), begin.getTime(), 12,
                organization.accounts.get(0), new String[] {""}, "CREDIT", ""));
        begin.add(Calendar.YEAR, -1);  // a second one paid off a year before
        organization.credits.add(new Bank.Credit(901, "КД-2023/8", new BigDecimal("200000.00"), "RUB", new BigDecimal("12.0"), begin.getTime(), 12,
                organization.accounts.get(0), new String[] {""}, "CREDIT", ""));
        NavigationActivity screen = ProductsTab.open();
        // The tab lists the open products; the closed one adds the archive's row at the list's end.
        RecyclerView products = list(screen, "ProductsFragment");
        BankSession.await(() -> {  // the row comes after every product, the credits too: the list's end, laid out
            products.scrollToPosition(products.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            return ScreenTaps.find(screen.getWindow().getDecorView(), "Closed products") != null;
        });
        ProductsTab.tap(screen, "Closed products");
        RecyclerView archive = list(screen, "ArchiveProductsFragment");
        ScreenTaps.awaitTexts(screen, "Кредит КД-2024/3");
        assertNull(ScreenTaps.find(archive, "Кредит КД-2026/15"));  // an open credit is no archive's
        // The year chips filter the list: a tap checks the year's chip and lists that year's products only.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1);
        Chip yearChip = (Chip) ScreenTaps.find(screen.getWindow().getDecorView(), year);
        yearChip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(yearChip.isChecked());
        BankSession.await(() -> ScreenTaps.find(archive, "Кредит КД-2023/8") == null);
        ScreenTaps.awaitTexts(screen, "Кредит КД-2024/3");
        ScreenTaps.find(screen.getWindow().getDecorView(), "All accounts").performClick();
        ScreenTaps.awaitTexts(screen, "Кредит КД-2024/3", "Кредит КД-2023/8");
        assertFalse(yearChip.isChecked());
        screen.getOnBackPressedDispatcher().onBackPressed();  // back takes the archive off the tab's screen
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("ArchiveProductsFragment"));
        ScreenTaps.awaitTexts(screen, "Мелриния Банк Расчётный счёт");  // the Accounts tab, where the archive was opened
    }

    private static RecyclerView list(NavigationActivity screen, String tag) {
        BankSession.await(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Fragment fragment = screen.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment.requireView().findViewById(R.id.rv_products);
    }
}
