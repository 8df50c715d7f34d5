package com.melrinia.mobile.presentation.feature.es.view.order;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.resources.ResourceIds;
import app.signkey.param.SignKeyParam;
import app.signkey.param.SignKeyType;

import bankstub.Bank;

import com.melrinia.mobile.presentation.feature.es.view.order.mvp.OrderEsViewScreen;

import di.BankSession;
import di.RxSchedulers;
import di.Views;

import java.util.HashMap;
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

import orderinfo.DocumentInfo;

/** Key orders as their screen shows them, against the bank stand-in: one signed with the cloud key, one rejected and removed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderEsViewTest {
    private BankSession bank;
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private volatile Function0<?> cancel;

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    private OrderEsViewActivity open(Bank.Document order) {
        OrderEsViewScreen view = Views.of(OrderEsViewScreen.class, (proxy, method, args) -> {
            if (method.getName().equals("setCancelAction")) {
                cancel = (Function0<?>) args[0];
            }
            calls.add(method.getName() + (args == null ? "" : " " + args[0]));
            return method.getReturnType() == boolean.class ? false : null;
        });
        OrderEsViewActivity screen = new OrderEsViewActivity();
        bank.component.orderEsViewComponentBuilder().withParam(new DocumentInfo("doc/certificate_cloud_es_order", order.id, 0, false))
                .withRxPermissions(null).build().inject(screen);
        calls.clear();
        screen.presenter.attachView(view);
        BankSession.await(() -> calls.stream().anyMatch(call -> call.startsWith("setFilter")));
        return screen;
    }

    @Test
    public void signsOneKeyOrderAndRemovesAnother() {
        Bank.Document toSign = bank.server.bank().save(bank.organization(), "certificate_cloud_es_order", null, new HashMap<>(), false, "");
        Bank.Document toRemove = bank.server.bank().save(bank.organization(), "certificate_cloud_es_order", null, new HashMap<>(), false, "");

        OrderEsViewActivity screen = open(toSign);
        // The demo client's cloud key: the stand-in names it by the user's id, 1 (its first user).
        screen.presenter.onSignKeyChosen(new SignKeyParam("1", Bank.DEMO_KEY_PASSWORD, SignKeyType.CLOUD, null, "key"));
        BankSession.await(() -> calls.contains("showMessageResource " + ResourceIds.signSuccess) || calls.stream().anyMatch(c -> c.startsWith("showError")));
        assertTrue(calls.toString(), calls.contains("showMessageResource " + ResourceIds.signSuccess));
        assertFalse(toSign.status == Bank.NEW);

        screen = open(toRemove);
        screen.presenter.onRejectAndRemoveClick();
        cancel.invoke();
        BankSession.await(() -> calls.contains("closeWithResult true") || calls.stream().anyMatch(c -> c.startsWith("showError")));
        assertFalse(calls.toString(), bank.organization().documents.contains(toRemove));
    }
}
