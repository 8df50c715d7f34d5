package com.melrinia.mobile.presentation.feature.es.select;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.signkey.param.SignKeyType;
import app.resources.ResourceIds2;
import app.signkey.param.SignKeyParam;

import di.BankSession;
import di.RxSchedulers;
import di.Views;

import java.util.ArrayList;
import java.util.List;

import model.AbstractSelectSignKeyItemModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import view.SignKeyView;

/** Choosing a sign key against the bank stand-in: the client's cloud key is listed, and choosing it asks for its password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectSignKeyTest {
    private BankSession bank;
    private final List<String> calls = new ArrayList<>();
    private volatile List<AbstractSelectSignKeyItemModel> keys;
    private volatile SignKeyParam chosen;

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
    @SuppressWarnings("unchecked")
    public void choosesTheCloudKeyWithItsPassword() {
        SignKeyView view = Views.of(SignKeyView.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "showKeys":
                    keys = new ArrayList<>((List<AbstractSelectSignKeyItemModel>) args[0]);
                    return null;
                case "returnResult":
                    chosen = (SignKeyParam) args[0];
                    return null;
                default:
                    if (method.isDefault() && method.getDeclaringClass() == SignKeyView.class) {
                        return java.lang.reflect.InvocationHandler.invokeDefault(proxy, method, args);
                    }
                    calls.add(method.getName() + (args == null ? "" : " " + args[0]));
                    return null;
            }
        });
        SelectSignKeyActivity screen = new SelectSignKeyActivity();
        bank.component.getSelectSignKeyComponentFactory().create().inject(screen);
        screen.presenter.attachView(view);
        BankSession.await(() -> keys != null);
        assertEquals(1, keys.size());
        assertEquals("Облачная подпись client", keys.get(0).getName());

        calls.clear();
        screen.presenter.onSignKeyClick(keys.get(0));
        BankSession.await(() -> !calls.isEmpty());
        assertEquals(List.of("showSignKeyType " + SignKeyType.CLOUD), calls);

        screen.presenter.onPasswordSubmitted("");
        assertEquals("showErrorResource " + ResourceIds2.PASSWORD_EMPTY, calls.get(1));
        screen.presenter.onPasswordSubmitted("secret");
        assertEquals(keys.get(0).getKeyId() + " secret " + SignKeyType.CLOUD,
                chosen.getId() + " " + chosen.getPassword() + " " + chosen.getStorageType());
    }
}
