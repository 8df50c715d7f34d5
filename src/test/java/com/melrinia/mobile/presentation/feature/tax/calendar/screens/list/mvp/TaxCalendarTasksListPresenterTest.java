package com.melrinia.mobile.presentation.feature.tax.calendar.screens.list.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.data.api.SyncRepository;
import app.events5.EventSubject;
import app.jalnevel.TaxCalendarChange;
import app.jalnevel.view.TaxCalendarTasksListView;
import app.tasks.status.TaskStatus;

import di.BankSession;
import di.RxSchedulers;
import di.Views;

import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import jalnevel.model.TaxCalendarItemModel;

import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ui.jalnevel.tasks.TaxCalendarTasksListFragment;

/** The tax calendar's tab of current tasks against the bank stand-in: the tasks load, and a task completed with a comment leaves the tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaxCalendarTasksListPresenterTest {
    private BankSession bank;
    private final List<String> errors = new ArrayList<>();
    private volatile List<TaxCalendarItemModel> tasks;
    private Function1<String, ?> comment;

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
    public void showsTheCurrentTasksAndCompletesOneWithAComment() {
        TaxCalendarTasksListView view = Views.of(TaxCalendarTasksListView.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "submitItems":
                    List<TaxCalendarItemModel> shown = new ArrayList<>();
                    for (Object item : (List<?>) args[0]) {
                        if (item instanceof TaxCalendarItemModel) {
                            shown.add((TaxCalendarItemModel) item);
                        }
                    }
                    tasks = shown;
                    return null;
                case "showEditDialog":
                    comment = (Function1<String, ?>) args[0];
                    return null;
                case "showError": case "showErrorResource":
                    errors.add(String.valueOf(args[0]));
                    return null;
                default:
                    return method.getReturnType() == boolean.class ? false : null;
            }
        });
        TaxCalendarTasksListFragment screen = new TaxCalendarTasksListFragment();
        bank.component.routerBuilder().withOptions(TaskStatus.ACTUAL).build().navigate(screen);
        screen.presenter.attachView(view);
        BankSession.await(this::loaded);
        assertEquals(List.of(), errors);
        assertEquals(List.of("НДС", "Страховые взносы"), names());

        TaxCalendarItemModel vat = tasks.get(0);
        tasks = null;
        screen.presenter.onCompleteButtonClick(vat);
        comment.invoke("Оплачено п/п 15");
        BankSession.await(this::loaded);
        assertEquals(List.of("Страховые взносы"), names());
        assertTrue(bank.organization().taxTasks.get(0).completed);
        assertEquals("Оплачено п/п 15", bank.organization().taxTasks.get(0).comments);
    }

    @Test
    public void aDraftThatTheBankAllowsNoWizardForOpensNothingAndFailsNothing() {
        List<Throwable> failures = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(failures::add);
        SyncRepository calendar = (SyncRepository) Proxy.newProxyInstance(SyncRepository.class.getClassLoader(), new Class<?>[]{SyncRepository.class},
                (proxy, method, args) -> method.getName().equals("getHistory") ? Single.just(List.of()) : null);
        TaxCalendarTasksListPresenter presenter = new TaxCalendarTasksListPresenter(TaskStatus.ACTUAL, new EventSubject<TaxCalendarChange>(), calendar);
        TaxCalendarTasksListPresenter.loadWizardTypesFor(presenter, "p1");
        assertEquals(List.of(), failures);
    }

    // The list comes after a loading state; an error ends the wait too.
    private boolean loaded() {
        List<TaxCalendarItemModel> now = tasks;
        return now != null && !now.isEmpty() || !errors.isEmpty();
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (TaxCalendarItemModel task : tasks) {
            names.add(task.getName());
        }
        return names;
    }
}
