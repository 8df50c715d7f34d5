package com.melrinia.mobile.presentation.feature.products.archive;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import bankstub.Bank;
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

/** The products tab's archive: a credit that the client has paid off at the bank is listed among the closed products. */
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
