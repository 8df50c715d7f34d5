package com.melrinia.mobile.presentation.feature.contractor.create_contractor;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.resources.ResourceIds2;

import bankstub.Bank;

import com.melrinia.mobile.presentation.feature.contractor.create_contractor.mvp.ContractorAddView;

import di.BankSession;
import di.RxSchedulers;
import di.Views;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Adding a counterparty against the bank stand-in: a nameless one is refused on the screen, a named one is created at the bank. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContractorAddTest {
    private BankSession bank;
    private final List<String> calls = new ArrayList<>();
    private ContractorAddView.ContractorViewModel form;
    private volatile Long created;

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
    public void createsANamedCounterpartyAtTheBank() {
        ContractorAddView view = Views.of(ContractorAddView.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getFormData":
                    return form;
                case "showCreatedId":
                    created = (Long) args[0];
                    return null;
                default:
                    calls.add(method.getName() + (args == null ? "" : " " + args[0]));
                    return method.getReturnType() == boolean.class ? false : null;
            }
        });
        ContractorAddActivity screen = new ContractorAddActivity();
        bank.component.contractorComponent().inject(screen);
        screen.presenter.attachView(view);
        int before = bank.organization().contractors.size();
        calls.clear();

        form = new ContractorAddView.ContractorViewModel("7705111222", " ", "770501001", "");
        screen.presenter.onSaveClicked();
        assertEquals(List.of("showErrorResource " + ResourceIds2.contractor_name_required), calls);

        form = new ContractorAddView.ContractorViewModel("7705111222", "ООО «Луч»", "770501001", "поставщик");
        screen.presenter.onSaveClicked();
        BankSession.await(() -> created != null || calls.size() > 1);
        Bank.Contractor contractor = bank.server.bank().contractor(bank.organization(), String.valueOf(created));
        assertEquals(before + 1, bank.organization().contractors.size());
        assertEquals("ООО «Луч» 7705111222 770501001", contractor.name + " " + contractor.inn + " " + contractor.kpp);
    }
}
