package com.melrinia.mobile.presentation.feature.products.events.view.document;

import bankstub.Bank;
import di.BankSession;
import di.RxSchedulers;
import di.Views;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** For the document tests: the bank stand-in with the client logged in, payments saved there, and views that keep what they are shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public abstract class SavedPayments {
    protected BankSession bank;
    /** The last arguments of each call on a view, by the method's name. */
    protected final Map<String, Object[]> shown = new ConcurrentHashMap<>();

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    protected <T> T view(Class<T> type) {
        return Views.of(type, (proxy, method, args) -> {
            shown.put(method.getName(), args == null ? new Object[0] : args);
            return null;
        });
    }

    /** A new payment of 1500.00 from the client's first account, saved at the bank. */
    protected Bank.Document payment(String details) {
        return bank.server.bank().save(bank.organization(), "payment", null, new HashMap<>(Map.of("ACCOUNT",
                bank.organization().accounts.get(0).number, "AMOUNT", "1500.00", "RCPT_NAME", "ООО «Вектор»", "DETAILS", details)), false, "");
    }
}
