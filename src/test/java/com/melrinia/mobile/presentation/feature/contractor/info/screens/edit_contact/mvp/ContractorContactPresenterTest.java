package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import bankstub.Bank;

import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact.EditContactFragment;

import contacts.ContactModel;
import contacts.ContactParams;

import di.BankSession;
import di.RxSchedulers;
import di.Views;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import views.ContractorContactView;

/** A counterparty's new contact against the bank stand-in: a short phone is refused, a full one is saved with "+". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContractorContactPresenterTest {
    private BankSession bank;
    private final List<String> calls = new CopyOnWriteArrayList<>();

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void addsAContactWithACheckedPhone() {
        ContractorContactView view = Views.of(ContractorContactView.class, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? "" : List.of(args)));
            return method.getReturnType() == boolean.class ? false : null;
        });
        Bank.Contractor vector = bank.organization().contractors.get(0);
        EditContactFragment screen = new EditContactFragment();
        bank.component.contactComponentBuilder().contactParams(new ContactParams(null, vector.id)).build().inject(screen);
        screen.presenter.bindView(view);
        calls.clear();

        screen.presenter.submitContact(new ContactModel(vector.id,
                new ContactModel.Details(0L, "Олег", "Сидоров", "Бухгалтер", "+7916123", "oleg@vector.ru")));
        assertEquals(1, calls.size());
        assertTrue(calls.get(0), calls.get(0).startsWith("showMessageResource"));
        assertTrue(vector.contacts.isEmpty());

        calls.clear();
        screen.presenter.submitContact(new ContactModel(vector.id,
                new ContactModel.Details(0L, "Олег", "Сидоров", "Бухгалтер", "+7 (916) 123-45-67", "oleg@vector.ru")));
        BankSession.await(() -> calls.contains("closeScreen") || calls.stream().anyMatch(c -> c.startsWith("showDocument")));
        assertEquals(List.of("setSaveResult[true]", "closeScreen"), calls);
        Map<String, Object> saved = vector.contacts.get(0);
        assertEquals("Сидоров Олег Бухгалтер +79161234567 oleg@vector.ru",
                saved.get("fio") + " " + saved.get("position") + " " + saved.get("phone") + " " + saved.get("email"));
    }
}
