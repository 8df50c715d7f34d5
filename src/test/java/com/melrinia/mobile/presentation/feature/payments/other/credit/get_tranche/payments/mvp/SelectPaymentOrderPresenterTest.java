package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.adapter.model.SelectPaymentOrderItemModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.response.CreditTranchePaymentOrdersResponse.PaymentOrder;
import app.data.api.BranchApi;
import app.model.identified.IdentifiedContent;
import di.RxSchedulers;
import io.reactivex.Single;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A credit tranche's payment orders: the account's orders are listed with the ones chosen before marked; in
 * the selectable mode the client adds more and the screen closes with the chosen ids and their total, while
 * an order that another tranche used can't be picked; otherwise a tap is the choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectPaymentOrderPresenterTest {
    private final FakeView view = new FakeView();
    private final List<String> requested = new ArrayList<>();

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Test
    public void chosenOrdersCloseTheScreenWithTheirTotal() {
        SelectPaymentOrderPresenter presenter = presenter(true, "p2");
        presenter.attachView(view);

        assertEquals(Arrays.asList("40702810000000000001", "12"), requested);
        assertEquals(3, view.items.size());
        assertTrue(item("p2").isSelected());
        assertTrue(item("p3").isUsed());

        presenter.onPaymentClick(item("p1"), true);
        assertEquals(2, view.addCount);
        presenter.onAddClick();

        assertEquals(Arrays.asList("p2", "p1"), view.resultIds);
        assertEquals("300.50", view.resultAmount);
    }

    @Test
    public void clearedChoiceAndSingleModeTap() {
        SelectPaymentOrderPresenter selectable = presenter(true, "p2");
        selectable.attachView(view);
        selectable.onMenuActionClick();
        assertEquals(0, view.addCount);
        assertTrue(!view.addVisible);

        SelectPaymentOrderPresenter single = presenter(false);
        FakeView other = new FakeView();
        single.attachView(other);
        single.onPaymentClick(item("p1"), true);
        assertEquals(Arrays.asList("p1"), other.resultIds);
        assertEquals("100.25", other.resultAmount);
    }

    private SelectPaymentOrderPresenter presenter(boolean selectable, String... chosen) {
        Gson gson = new Gson();
        List<PaymentOrder> orders = Arrays.asList(
                gson.fromJson("{\"paymentId\":\"p1\",\"numDoc\":\"1\",\"dateDoc\":\"01.12.2026\",\"amount\":\"100.25\",\"rcptName\":\"Supplier\"}", PaymentOrder.class),
                gson.fromJson("{\"paymentId\":\"p2\",\"numDoc\":\"2\",\"dateDoc\":\"02.12.2026\",\"amount\":\"200.25\",\"rcptName\":\"Carrier\"}", PaymentOrder.class),
                gson.fromJson("{\"paymentId\":\"p3\",\"numDoc\":\"3\",\"dateDoc\":\"03.12.2026\",\"amount\":\"50.00\",\"alreadyUsed\":true}", PaymentOrder.class));
        BranchApi api = new BranchApi() {
            @Override
            public Single<List<PaymentOrder>> getBranches(String account, String creditLineId, String docId, boolean unlinked) {
                requested.add(account);
                requested.add(creditLineId);
                return Single.just(orders);
            }

            @Override
            public Single<List<PaymentOrder>> getBranchesByCodes(List<String> ids) {
                throw new AssertionError("not asked by ids");
            }
        };
        return new SelectPaymentOrderPresenter(api, RuntimeEnvironment.getApplication(), "40702810000000000001", 12L,
                new ArrayList<>(Arrays.asList(chosen)), selectable);
    }

    private SelectPaymentOrderItemModel item(String id) {
        for (IdentifiedContent item : view.items) {
            if (id.equals(((SelectPaymentOrderItemModel) item).getId())) {
                return (SelectPaymentOrderItemModel) item;
            }
        }
        throw new AssertionError("no item " + id);
    }

    private static final class FakeView implements SelectPaymentOrderView {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        List<? extends IdentifiedContent> items = new ArrayList<>();
        int addCount;
        boolean addVisible;
        List<String> resultIds;
        String resultAmount;

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public void initList(boolean isSelectableMode) {
        }

        @Override
        public void showItems(List<? extends IdentifiedContent> items) {
            this.items = items;
        }

        @Override
        public void showEmptyList(boolean isEmpty) {
        }

        @Override
        public void setPaymentsInfoVisible(boolean visible) {
        }

        @Override
        public void setMenuActionVisible(boolean visible) {
        }

        @Override
        public void setAddButtonVisible(boolean visible) {
            addVisible = visible;
        }

        @Override
        public void setAddButtonCount(int count) {
            addCount = count;
        }

        @Override
        public void finishWithResult(ArrayList<String> paymentsIds, String allAmount) {
            resultIds = paymentsIds;
            resultAmount = allAmount;
        }
    }
}
