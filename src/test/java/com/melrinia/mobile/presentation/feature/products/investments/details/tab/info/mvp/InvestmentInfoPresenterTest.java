package com.melrinia.mobile.presentation.feature.products.investments.details.tab.info.mvp;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.account.Investment;
import app.data.api.RateApi;
import app.investment.info.model.InvestmentInfoScreenModel;
import app.investment.info.view.InvestmentInfoView;

import attachment.item.AttachmentItem;

import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** An investment's details: its name, purpose and comment, and its files to be loaded from the bank. */
public class InvestmentInfoPresenterTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void showsTheInvestmentAndItsFiles() {
        Object[] asked = new Object[2];
        RateApi bank = (id, accountId) -> {
            asked[0] = id;
            asked[1] = accountId;
            return Single.just(new Gson().fromJson("{\"id\":12,\"number\":\"D-12\",\"purpose\":\"Deposit\",\"comment\":\"For 90 days\","
                    + "\"accountNumber\":\"42102810000000000012\",\"files\":[{\"id\":5,\"name\":\"contract.pdf\",\"size\":2048}]}", Investment.class));
        };
        View view = new View();
        InvestmentInfoPresenter presenter = new InvestmentInfoPresenter(bank, 12, "7");
        presenter.attachView(view);

        assertEquals(12L, asked[0]);
        assertEquals("7", asked[1]);
        assertEquals("D-12", view.shown.getName());
        assertEquals("Deposit", view.shown.getTitle());
        assertEquals("For 90 days", view.shown.getDescription());
        assertEquals(1, view.files.size());
        assertEquals("contract.pdf", view.files.get(0).getName());
        assertEquals(AttachmentItem.Status.DOWNLOAD, view.files.get(0).getStatus());
    }

    private static final class View implements InvestmentInfoView {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        InvestmentInfoScreenModel shown;
        List<AttachmentItem> files;

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public void showInvestment(InvestmentInfoScreenModel investment) {
            shown = investment;
        }

        @Override
        public void showInvestments(List<AttachmentItem> list) {
            files = list;
        }
    }
}
