package com.melrinia.mobile.presentation.feature.employees.info.mvp;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.account.types.EmployeeRole;

import com.melrinia.mobile.presentation.feature.employees.info.model.Employee;
import com.melrinia.mobile.presentation.feature.employees.info.model.EmployeeInfoTab;

import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The employee card: the employee loaded, the tabs shown once, and a tab switch that waits while the current
 * tab has unsaved edits.
 */
public class EmployeeInfoPresenterTest {
    private static final Employee ANNA = new Employee(7, "Ivanova", "Anna", "Petrovna", "Accountant", "12345678901",
            EmployeeRole.ORDINARY_EMPLOYEE, Employee.SalaryProject.Companion.empty(), "anna@example.com", false, false,
            false, false, false, new Employee.Info(null), false);

    private final List<String> calls = new ArrayList<>();
    private boolean unsaved;

    private final EmployeeInfoView view = new EmployeeInfoView() {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public void showEmployee(Employee employee) {
            calls.add("employee");
        }

        @Override
        public void showEmployeeInfo(Employee employee) {
            calls.add("info " + employee.getLastName());
        }

        @Override
        public void showTabs(Employee employee, List<EmployeeInfoTab> tabs) {
            calls.add("tabs " + tabs.size());
        }

        @Override
        public void selectTab(int tabIndex) {
            calls.add("tab " + tabIndex);
        }

        @Override
        public boolean hasUnsavedChanges() {
            return unsaved;
        }

        @Override
        public void showDiscardDialog() {
            calls.add("discard?");
        }

        @Override
        public void discardChanges() {
        }

        @Override
        public void finishWithResult(boolean success) {
        }
    };

    @Before
    public void setUp() {
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    private EmployeeInfoPresenter presenter() {
        return new EmployeeInfoPresenter(id -> Single.just(ANNA), 7);
    }

    @Test
    public void loadsTheEmployeeAndShowsTheTabsOnce() {
        EmployeeInfoPresenter presenter = presenter();
        presenter.attachView(view);
        presenter.markUpdated();
        presenter.reloadOnResume();

        assertEquals(List.of("tabs 3", "info Ivanova", "info Ivanova"), calls);
    }

    @Test
    public void aSwitchWaitsForTheUnsavedEdits() {
        EmployeeInfoPresenter presenter = presenter();
        presenter.attachView(view);
        calls.clear();
        unsaved = true;

        presenter.selectTab(2);
        assertEquals(List.of("discard?"), calls);

        presenter.runPendingAction();
        presenter.runPendingAction();
        assertEquals(List.of("discard?", "tab 2"), calls);
    }
}
