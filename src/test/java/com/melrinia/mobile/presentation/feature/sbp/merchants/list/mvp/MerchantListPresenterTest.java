package com.melrinia.mobile.presentation.feature.sbp.merchants.list.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.merchants.di.TaxCalendarData;
import app.merchants.model.MerchantItemModel;
import app.sync.ui.MainView;

import di.BankSession;
import di.RxSchedulers;
import di.Views;

import java.util.List;

import merchant.screen.MerchantScreenModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The fast-payment merchants against the bank stand-in: the list shows the bank's merchants and opens one's details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MerchantListPresenterTest {
    private BankSession bank;
    private volatile List<?> shown;
    private volatile MerchantScreenModel details;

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
    public void listsTheMerchantsAndOpensOne() {
        MainView view = Views.of(MainView.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "showItems":
                    shown = (List<?>) args[0];
                    return null;
                case "showDialog":
                    details = (MerchantScreenModel) args[0];
                    return null;
                case "showErrorResource":
                    throw new AssertionError("error " + args[0]);
                default:
                    return null;
            }
        });
        TaxCalendarData screen = new TaxCalendarData();
        bank.component.merchantListComponent().inject(screen);
        screen.presenter.bindView(view);
        BankSession.await(() -> shown != null);
        assertEquals(1, shown.size());
        MerchantItemModel merchant = (MerchantItemModel) shown.get(0);
        assertEquals("Кофейня на Тверской", merchant.getName());

        screen.presenter.openMerchant(merchant);
        assertEquals("MB0000000001 Кофейня на Тверской Москва ул. Тверская, 1",
                details.getId() + " " + details.getName() + " " + details.getCity() + " " + details.getAddress());
        assertTrue(details.getMccCodeWithName(), details.getMccCodeWithName().startsWith("5814 - "));
    }
}
