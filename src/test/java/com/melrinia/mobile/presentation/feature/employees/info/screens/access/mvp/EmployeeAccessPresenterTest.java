package com.melrinia.mobile.presentation.feature.employees.info.screens.access.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import accessview.EmployeeAccessView;
import api.ItemQuery;
import app.account.types.EmployeeRole;
import app.data.api.DeviceController;
import app.documents.EmployeeKeysWithDateUseCase;
import app.model.CacheSource;
import app.signkey.param.SignKeyParam;
import app.signkey.param.SignKeyType;
import com.melrinia.mobile.presentation.feature.employees.info.model.Employee;
import employee.EmployeeViewModel;

import di.Views;

import di.RxSchedulers;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * The employee's access tab: the log-in e-mail and phone are checked, then saved signed with the chosen key; the
 * bank access switch blocks the employee only once the user confirms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmployeeAccessPresenterTest {
    private static final Employee ANNA = new Employee(7, "Ivanova", "Anna", "Petrovna", "Accountant", "12345678901",
            EmployeeRole.ORDINARY_EMPLOYEE, Employee.SalaryProject.Companion.empty(), "", false, false, false, false,
            false, new Employee.Info(new Employee.Name("anna@example.com", "+79161234567")), false);

    private final List<String> calls = new ArrayList<>();
    private Function0<?> confirm;

    /** The real interactor's field rules: the e-mail must be an address, a +7 phone must have 12 characters. */
    private final DeviceController interactor = (DeviceController) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{DeviceController.class}, (proxy, method, args) -> {
                calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                switch (method.getName()) {
                    case "isConnected":
                        return true;
                    case "getDeviceId":
                        return ((String) args[0]).contains("@") ? null : 1;
                    case "setLevel":
                        return ((String) args[0]).length() == 12 ? null : 2;
                    case "registerDevice":
                    case "setEnabled":
                        return Completable.complete();
                    case "setMode":
                        return null;
                    default:
                        return method.getReturnType() == boolean.class ? false : null;
                }
            });

    private final EmployeeAccessView view = Views.of(EmployeeAccessView.class, (proxy, method, args) -> {
        if (method.getName().equals("showConfirmDialog2")) {
            confirm = (Function0<?>) args[1];
        }
        calls.add("view." + method.getName() + (args == null ? "" : Arrays.toString(args)));
        return method.getReturnType() == boolean.class ? false : null;
    });

    private EmployeeAccessPresenter presenter;

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Before
    public void setUp() {
        // The keys of the card fail to load here: the tab shows the error and stays usable.
        Object failing = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{api.AlbumQuery.class, ItemQuery.class},
                (proxy, method, args) -> Single.error(new IOException("offline")));
        CacheSource employees = (CacheSource) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CacheSource.class}, (proxy, method, args) -> failing);
        app.model.GraphSource dates = (app.model.GraphSource) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{app.model.GraphSource.class}, (proxy, method, args) -> failing);
        EmployeeViewModel viewModel = new EmployeeViewModel(new EmployeeKeysWithDateUseCase(employees, dates));
        presenter = new EmployeeAccessPresenter(interactor, ANNA, () -> viewModel, RuntimeEnvironment.getApplication());
        presenter.attachView(view);
        calls.clear();
    }

    @Test
    public void savesCheckedLoginSignedWithTheChosenKey() {
        presenter.onFirstNameChanged("anna.new@example.com");
        presenter.onPhoneChanged("+7916");
        presenter.save(true);
        assertTrue(calls.contains("view.showFieldErrors[null, 2]"));
        assertTrue(calls.stream().noneMatch(c -> c.startsWith("view.openSelectSignKey")));

        presenter.onPhoneChanged("+79169998877");
        presenter.save(true);
        assertTrue(calls.contains("view.openSelectSignKey"));

        calls.clear();
        presenter.onSelectSignKey(new SignKeyParam("key1", "secret", SignKeyType.TOKEN, 5L, "Key"));
        assertEquals("registerDevice[key1, 5, secret, TOKEN, TOKEN, 7, Anna, Ivanova, Petrovna, Accountant, "
                + "anna@example.com, anna.new@example.com, +79161234567, +79169998877]", calls.get(0));
        assertTrue(calls.contains("view.onNavigateBack"));
    }

    @Test
    public void blocksAccessOnlyAfterConfirmation() {
        presenter.onAccessBankChanged(false);
        assertTrue(calls.contains("view.setAccessBankChecked[true]"));
        assertTrue(calls.stream().noneMatch(c -> c.startsWith("setEnabled")));

        confirm.invoke();
        assertTrue(calls.contains("setEnabled[7, true]"));
        assertEquals("view.setAccessBankChecked[false]", calls.get(calls.size() - 1));
    }
}
