package com.melrinia.mobile.presentation.feature.es.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.melrinia.mobile.presentation.feature.employees.info.EmployeeInfoActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bankstub.Bank;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

/** From an employee's card (its keys), a tap opens the key's view and the key order's view, each with its values. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeKeyViewsTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void logIn() throws Exception {
        bank = new BankSession();
    }

    @After
    public void close() {
        bank.close();
    }

    private Activity card(Bank.Employee employee) {
        return Robolectric.buildActivity(EmployeeInfoActivity.class,
                EmployeeInfoActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), employee.id())).setup().get();
    }

    @Test
    public void theKeysViewShowsItsCertificate() {
        Activity key = ScreenTaps.open(card(bank.organization().employees.get(0)), "Облачная подпись client");
        ScreenTaps.awaitTexts(key, "Иванов Иван Иванович", "Мелриния Банк", "CES-1");
        assertTrue(ScreenTaps.texts(key).toString(), ScreenTaps.texts(key).stream().anyMatch(text -> text.startsWith("Active until ")));
    }

    @Test
    public void theKeyOrdersViewShowsItsValues() {
        Bank.Employee director = bank.organization().employees.get(0);
        bank.server.bank().save(bank.organization(), "certificate_cloud_es_order", null, new HashMap<>(Map.of("EMPLOYEE_ID",
                String.valueOf(director.id()), "KEY_ID", "77", "KEY_ALIAS", "Ключ бухгалтерии", "CERT_OWNER_NAME", director.name(),
                "CERT_OWNER_POSITION", director.position(), "BANK_NAME", "Мелриния Банк", "VISIT_BANK_INSTRUCTION_RU",
                "Посетите отделение банка с паспортом", "SCANS_INSTRUCTION_RU", "", "CRYPTO_TYPE", "", "PUBLIC_KEY", "0a1b")), false, null);
        Activity order = ScreenTaps.open(card(director), "Ключ бухгалтерии");
        ScreenTaps.awaitTexts(order, director.name(), director.position(), "Мелриния Банк", "77", "New",
                "Посетите отделение банка с паспортом");
    }
}
