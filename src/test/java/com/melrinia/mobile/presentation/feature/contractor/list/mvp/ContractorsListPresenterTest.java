package com.melrinia.mobile.presentation.feature.contractor.list.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import contractor.Contractor;
import contractor.list.fragment.ContractorsListFragment;
import contractors.ContractorsListView;

import di.BankSession;
import di.RxSchedulers;
import di.Views;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The counterparties list against the bank stand-in: it shows the bank's list, finds by name, and deletes one once confirmed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContractorsListPresenterTest {
    private BankSession bank;
    private volatile List<Contractor> shown;
    private Function0<?> confirm;

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void showsFindsAndDeletesCounterparties() {
        ContractorsListView view = Views.of(ContractorsListView.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "showContractors":
                    shown = (List<Contractor>) args[0];
                    return null;
                case "showDeleteConfirmation":
                    confirm = (Function0<?>) args[0];
                    return null;
                case "showErrorResource":
                case "showDocument":
                    throw new AssertionError(method.getName() + " " + args[0]);
                default:
                    return method.getReturnType() == boolean.class ? false : null;
            }
        });
        ContractorsListFragment screen = new ContractorsListFragment();
        bank.component.getContractorsListComponent().inject(screen);
        screen.presenter.attachView(view);
        // The screen's search field sends its empty query once the permission check has let the list subscribe.
        BankSession.await(() -> {
            screen.presenter.onQueryChanged("");
            return shown != null;
        });
        assertEquals(List.of("ООО «Вектор»", "ИП Петров Пётр Петрович"), names());

        shown = null;
        screen.presenter.onQueryChanged("петров");
        BankSession.await(() -> shown != null);
        assertEquals(List.of("ИП Петров Пётр Петрович"), names());

        Contractor petrov = shown.get(0);
        shown = null;
        screen.presenter.onDeleteContractor(petrov);
        confirm.invoke();
        BankSession.await(() -> shown != null);
        assertEquals(List.of(), names());
        assertEquals(1, bank.organization().contractors.size());
    }

    /** A refresh that fails (the bank out of reach a moment) leaves the search still loading the list afterwards. */
    @SuppressWarnings("unchecked")
    @Test
    public void aFailedRefreshLeavesTheSearchWorking() {
        List<String> errors = new CopyOnWriteArrayList<>();
        ContractorsListView view = Views.of(ContractorsListView.class, (proxy, method, args) -> {
            if (method.getName().equals("showContractors")) {
                shown = (List<Contractor>) args[0];
            } else if (method.getName().equals("showErrorResource")) {
                errors.add(method.getName());
            }
            return method.getReturnType() == boolean.class ? false : null;
        });
        ContractorsListFragment screen = new ContractorsListFragment();
        bank.component.getContractorsListComponent().inject(screen);
        ContractorsListPresenter presenter = screen.presenter;
        presenter.attachView(view);
        BankSession.await(() -> shown != null, () -> presenter.onQueryChanged(""));

        bank.server.unreachable = true;
        presenter.onFilterReset();
        BankSession.await(() -> !errors.isEmpty());
        bank.server.unreachable = false;
        shown = null;
        presenter.onQueryChanged("петров");
        BankSession.await(() -> shown != null);
        assertEquals(List.of("ИП Петров Пётр Петрович"), names());
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (Contractor contractor : shown) {
            names.add(contractor.getName());
        }
        return names;
    }
}
