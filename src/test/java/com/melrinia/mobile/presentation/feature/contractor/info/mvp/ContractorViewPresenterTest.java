package com.melrinia.mobile.presentation.feature.contractor.info.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import bankstub.Bank;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.contractor.info.ContractorViewActivity;

import contractor.view.ContractorView;

import di.BankSession;
import di.RxSchedulers;
import di.Views;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A counterparty's card against the bank stand-in: it shows the bank's data, refuses a blank name and renames it at the bank. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContractorViewPresenterTest {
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
    public void showsRenamesAndRefusesABlankName() {
        ContractorView view = Views.of(ContractorView.class, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? "" : List.of(args)));
            return method.getReturnType() == boolean.class ? false : null;
        });
        Bank.Contractor vector = bank.organization().contractors.get(0);
        ContractorViewActivity screen = new ContractorViewActivity();
        bank.component.contractorViewComponent().contractorId(vector.id).build().inject(screen);
        screen.presenter.attachView(view);
        BankSession.await(() -> calls.stream().anyMatch(c -> c.startsWith("setToolbarTitles")));
        assertTrue(calls.toString(), calls.stream().anyMatch(c -> c.startsWith("setToolbarTitles[ООО «Вектор», ")
                && c.contains("7712345678") && c.contains("771201001")));

        calls.clear();
        screen.presenter.onButtonSaveNameClicked("  ");
        assertEquals(List.of("showErrorResource[" + R.string.contractor_name_required + "]"), calls);

        calls.clear();
        screen.presenter.onButtonSaveNameClicked(" ООО «Вектор-Юг» ");
        BankSession.await(() -> calls.stream().anyMatch(c -> c.startsWith("setToolbarTitles")));
        assertTrue(calls.toString(), calls.contains("setNameEditMode[false, ООО «Вектор-Юг»]"));
        assertEquals("ООО «Вектор-Юг»", vector.name);
    }
}
