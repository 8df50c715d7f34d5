package com.melrinia.mobile.presentation.feature.products.requisites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.binding.RequisitesBinding;

import bankstub.Bank;

import com.melrinia.mobile.R;

import com.melrinia.mobile.presentation.feature.products.requisites.mvp.RequisitesView;

import di.BankSession;
import di.RxSchedulers;
import di.Views;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import requisites.RequisitesScreenModel;

/** An account's requisites screen, through the app's wiring against the bank stand-in's client info. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequisitesScreenTest {
    private BankSession bank;
    private final Map<String, Object> shown = new ConcurrentHashMap<>();
    /** Held here: the presenter keeps its view only weakly. */
    private RequisitesView view;

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    private RequisitesFragment open(String accountId) {
        view = Views.of(RequisitesView.class, (proxy, method, args) -> {
            if (args != null && args[0] != null) {
                shown.put(method.getName(), args[0]);
            }
            return null;
        });
        RequisitesFragment screen = new RequisitesFragment();
        bank.component.requisitesComponent().accountId(accountId).rxPermissions(null).build().inject(screen);
        screen.presenter.onViewAttached(view);
        BankSession.await(() -> shown.containsKey("showRequisites") || shown.containsKey("showDocument"));
        return screen;
    }

    @Test
    public void showsTheAccountsRequisitesFromTheBank() {
        List<Bank.Account> accounts = bank.organization().accounts;
        RequisitesFragment screen = open(String.valueOf(accounts.get(0).id));
        RequisitesScreenModel model = (RequisitesScreenModel) shown.get("showRequisites");
        assertNotNull(shown.toString(), model);
        assertEquals("40702810900000000001", model.getAccountNumber());
        assertEquals("7701234567", model.getInn());
        assertEquals("1027700123456 от 15.03.2010", model.getRegistration());
        assertEquals("30101810400000000225", model.getCorrespondentAccount());
        assertEquals("Москва", model.getBankCity());
        assertFalse(model.isForeignCurrency());
        assertNotNull(shown.get("showQrCode"));
        // The screen's binding (what showRequisites hands the model to) shows the requisites.
        RequisitesBinding binding = RequisitesBinding.inflate(LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)));
        binding.setModel(model);
        ArrayList<View> lines = new ArrayList<>();
        binding.getRoot().findViewsWithText(lines, "40702810900000000001", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, lines.size());

        screen.presenter.shareRequisitesText();
        String text = (String) shown.get("shareText");
        assertTrue(text, text.contains("40702810900000000001") && text.contains("044525225"));
    }

    @Test
    public void aCurrencyAccountIsForeignAndAnUnknownOneFails() {
        open(String.valueOf(bank.organization().accounts.get(1).id));
        assertTrue(((RequisitesScreenModel) shown.get("showRequisites")).isForeignCurrency());
        shown.clear();
        open("999999");
        assertNotNull(shown.toString(), shown.get("showDocument"));
        assertFalse(shown.containsKey("showRequisites"));
    }
}
