package com.melrinia.mobile.presentation.feature.products.events.view.operation_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.account.Operation;
import app.account.types.EventType;
import app.sbp.model.SbpB2COperationModel;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.screens.sbp.b2b_operation.model.SbpB2BOperationModel;
import bankstub.Bank;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.mvp.OperationDetailView;
import di.BankSession;
import di.RxSchedulers;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An account's operation, a card's payment and a buyer's fast payment to the client as a merchant (acquiring) opened in
 * their details screen through the app's wiring; an event of another kind is not shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OperationDetailTest {
    private BankSession bank;
    private final Map<String, Object> shown = new ConcurrentHashMap<>();
    private OperationDetailView view; // kept while the screen is up: the presenter holds its view only weakly

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    private void open(Bank.Account account, Bank.Operation operation, EventType type) {
        LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe((LifecycleOwner) () -> null);
        view = (OperationDetailView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{OperationDetailView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getLifecycle")) {
                        return lifecycle;
                    }
                    shown.put(method.getName(), args == null || args[0] == null ? "" : args[0]);
                    return null;
                });
        OperationDetailActivity screen = new OperationDetailActivity();
        bank.component.builder().docId(String.valueOf(operation.id())).accountId(String.valueOf(account.id)).eventType(type)
                .operationDate(operation.date()).build().inject(screen);
        screen.presenter.attachView(view);
    }

    @Test
    public void showsTheOperationFromTheAccountsStatement() {
        Bank.Account account = bank.organization().accounts.get(0);
        Bank.Operation operation = account.operations.get(0);
        open(account, operation, EventType.Operation.INSTANCE);
        BankSession.await(() -> shown.containsKey("showOperationDetails") || shown.containsKey("showDocument"));
        Operation details = (Operation) shown.get("showOperationDetails");
        assertTrue(shown.toString(), details != null);
        assertEquals("350000.00", details.getAmount());
        assertEquals("ООО «Вектор»", details.getTitle());
    }

    @Test
    public void showsABuyersFastPaymentToTheClientAsAMerchant() {
        Bank.Account account = bank.organization().accounts.get(0);
        Bank.Operation payment = bank.server.bank().addOperation(account, new Date(), new BigDecimal("2400.00"), true, "Петров П. П.",
                "Оплата по QR-коду", null, "acquiring_operation");
        open(account, payment, EventType.AcquiringOperation.INSTANCE);
        BankSession.await(() -> shown.containsKey("showSbpOperationDetails") || shown.containsKey("showConfirmation"));
        SbpB2COperationModel details = (SbpB2COperationModel) shown.get("showSbpOperationDetails");
        assertEquals("2400.00 Петров П. П. " + bank.organization().name, details.getAmountCredit() + " " + details.getContractorName() + " "
                + details.getMerchantName());
    }

    @Test
    public void showsTheCurrencyCardsPayment() {
        Bank.Account account = bank.organization().accounts.get(1);
        Bank.Operation payment = account.operations.get(0);
        open(account, payment, EventType.CardOperation.INSTANCE);
        BankSession.await(() -> shown.containsKey("showCardOperationDetails") || shown.containsKey("showConfirmation"));
        SbpB2BOperationModel details = (SbpB2BOperationModel) shown.get("showCardOperationDetails");
        assertEquals("0 " + Bank.format(payment.date(), "dd.MM.yyyy"), details.getStatus() + " " + details.getOperationDate());
    }

    @Test
    public void anEventOfAnotherKindGoesBack() {
        Bank.Account account = bank.organization().accounts.get(0);
        open(account, account.operations.get(0), EventType.Letter.INSTANCE);
        assertEquals("", shown.get("goBack"));
        assertTrue(shown.containsKey("showErrorResource"));
    }
}
