package com.melrinia.mobile.presentation.feature.sbp.payment_link.list.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.results.ResultsView;

import com.melrinia.mobile.presentation.feature.sbp.payment_link.list.SbpB2BPaymentLinksFragment;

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

import paymentlinks.B2BPaymentLinkItem;

/** The fast-payment links against the bank stand-in: the list shows the bank's links, and a deleted one leaves it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SbpB2BPaymentLinksPresenterTest {
    private BankSession bank;
    private volatile List<B2BPaymentLinkItem> shown;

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
    public void listsTheLinksAndDeletesOne() {
        ResultsView view = Views.of(ResultsView.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "showItems":
                    List<B2BPaymentLinkItem> links = new ArrayList<>();
                    for (Object item : (List<?>) args[0]) {
                        if (item instanceof B2BPaymentLinkItem) {
                            links.add((B2BPaymentLinkItem) item);
                        }
                    }
                    shown = links;
                    return null;
                case "showErrorResource":
                case "showDocument":
                case "showError":
                    throw new AssertionError(method.getName() + " " + args[0]);
                default:
                    return method.getReturnType() == boolean.class ? false : null;
            }
        });
        SbpB2BPaymentLinksFragment screen = new SbpB2BPaymentLinksFragment();
        bank.component.paymentLinksComponent().inject(screen);
        screen.presenter.attachView(view);
        BankSession.await(() -> {
            List<B2BPaymentLinkItem> links = shown;
            return links != null && !links.isEmpty();
        });
        assertEquals(1, shown.size());
        B2BPaymentLinkItem link = shown.get(0);
        assertEquals("Кофейня на Тверской 40702810900000000001 Оплата по счёту 15",
                link.getMerchantName() + " " + link.getAccount() + " " + link.getPaymentPurpose());

        shown = null;
        screen.presenter.deleteItem(link);
        BankSession.await(() -> shown != null);
        assertEquals(List.of(), shown);
    }
}
