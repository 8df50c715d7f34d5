package com.melrinia.mobile.presentation.feature.products.archive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import bankstub.Bank;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        NavigationActivity screen = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        tap(screen, "Accounts");
        // The tab lists the open products; the closed one adds the archive's row at the list's end.
        RecyclerView products = list(screen, "ProductsFragment");
        BankSession.await(() -> products.getAdapter().getItemCount() > 1);
        products.scrollToPosition(products.getAdapter().getItemCount() - 1);
        tap(screen, "Closed products");
        RecyclerView archive = list(screen, "ArchiveProductsFragment");
        BankSession.await(() -> rows(archive).contains("Кредит КД-2024/3"));
    }

    private static RecyclerView list(NavigationActivity screen, String tag) {
        BankSession.await(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Fragment fragment = screen.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment.requireView().findViewById(R.id.rv_products);
    }

    /** The texts of every row of the list (and of the lists in its rows), each row bound as the list binds it on screen. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            collect(row.itemView, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {  // a group's own list of products
            texts.addAll(rows((RecyclerView) view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static void tap(Activity screen, String text) {
        BankSession.await(() -> ScreenTaps.find(screen.getWindow().getDecorView(), text) != null);
        View row = ScreenTaps.find(screen.getWindow().getDecorView(), text);
        for (; !row.hasOnClickListeners(); row = (View) row.getParent()) { }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
