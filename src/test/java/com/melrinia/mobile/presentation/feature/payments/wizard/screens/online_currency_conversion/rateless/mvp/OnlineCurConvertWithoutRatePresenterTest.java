package com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.rateless.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import android.app.Application;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import app.api.ApiError;
import app.payment.model.BankLookupRequest;
import com.melrinia.mobile.presentation.feature.payments.wizard.model.ObservableDocModel;
import di.BankSession;
import di.RxSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import ratemode.RateChangeMode;
import views.OnlineCurConvertView;

/**
 * The online conversion without a preset rate, over the bank stand-in: the entered amount is quoted at the bank's
 * rate into the other amount, the quote holds for its time to live, a swap turns the conversion round; a client with
 * accounts in one currency only may not convert.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnlineCurConvertWithoutRatePresenterTest {
    private final TestScheduler clock = new TestScheduler();
    private final FakeView view = new FakeView();
    private final BankLookupRequest model = new ObservableDocModel("CurrencyConversion", Map.of(), Map.of(), false, false, "", "");
    private BankSession session;
    private OnlineCurConvertWithoutRatePresenter presenter;
    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Before public void setUp() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        session = new BankSession();
        presenter = session.component.onlineCurConvertWithoutRatePresenter(model);
        presenter.attachView(view);
        model.getRecipientField().setValue("USD");
        model.getRateField().setValue("RUB");
    }

    @After public void tearDown() { session.close(); }

    @Test public void saleAmountIsQuotedInRoublesUntilTheQuoteExpires() {
        BankSession.await(() -> view.events.contains("state true"));
        assertTrue("with no rate mode yet the sale amount is entered", view.events.contains("saleAmountEntered true"));
        model.getTargetCurrencyField().setValue("100");
        presenter.onRateRefresh();
        BankSession.await(() -> view.events.contains("quoted"));
        assertEquals("0", model.getRateModeField().getValue());
        assertEquals("100 USD at the bank's buy rate of 90.10", 0, new BigDecimal("9010").compareTo(new BigDecimal(model.getSourceCurrencyField().getValue())));
        assertFalse(model.getRateIdField().getValue().isEmpty());
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        assertFalse(view.events.contains("timerFinished"));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertTrue(view.events.contains("timerFinished"));
    }

    @Test public void purchaseAmountIsQuotedInTheSaleCurrencyAndSwapTurnsTheConversionRound() {
        presenter.applyChangedRateMode(false);
        model.getSourceCurrencyField().setValue("923.50");
        presenter.onRateRefresh();
        BankSession.await(() -> view.events.contains("quoted"));
        assertEquals("1", model.getRateModeField().getValue());
        assertEquals("923.50 roubles for 10.25 USD at the buy rate of 90.10", 0, new BigDecimal("10.25").compareTo(new BigDecimal(model.getTargetCurrencyField().getValue())));
        presenter.onSwapClicked();
        assertEquals("RUB USD", model.getRecipientField().getValue() + " " + model.getRateField().getValue());
        assertEquals("", model.getSourceCurrencyField().getValue() + model.getTargetCurrencyField().getValue());
    }

    @Test public void aCurrencyTheBankDoesNotQuoteShowsTheBanksError() {
        model.getRecipientField().setValue("XAU");
        model.getTargetCurrencyField().setValue("1");
        presenter.onRateRefresh();
        BankSession.await(() -> view.events.stream().anyMatch(event -> event.startsWith("error")));
        assertTrue(view.events.toString(), view.events.stream().anyMatch(event -> event.startsWith("error") && event.contains("XAU")));
        assertFalse(view.events.contains("quoted"));
    }

    @Test public void aClientWithOneCurrencyMayNotConvert() {
        session.organization().accounts.removeIf(account -> account.currency.equals("USD"));
        FakeView roublesOnly = new FakeView();
        session.component.onlineCurConvertWithoutRatePresenter(model).attachView(roublesOnly);
        BankSession.await(() -> roublesOnly.events.stream().anyMatch(event -> event.startsWith("state")));
        assertTrue(roublesOnly.events.toString(), roublesOnly.events.contains("state false: All accounts are in RUB"));
    }

    private static final class FakeView implements OnlineCurConvertView {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        final List<String> events = new ArrayList<>();
        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public void showCurrencyState(boolean enabled, String text) { events.add("state " + enabled + (text.isEmpty() ? "" : ": " + text)); }
        @Override public void setChangedRateMode(boolean saleAmountEntered) { events.add("saleAmountEntered " + saleAmountEntered); }
        @Override public void onRatesLoaded() { events.add("quoted"); }
        @Override public void showTimerFinished() { events.add("timerFinished"); }
        @Override public void showHint(String beginTime, String endTime) { }
        @Override public void bindModel(BankLookupRequest model) { } @Override public void showCurrencyCode(String executeDate) { }
        @Override public void showRateInfo(RateChangeMode mode, String sale, String purchase, boolean hideZeros, boolean riseDigits,
                String rate, String saleAmount, String purchaseAmount) { }
        @Override public void showTimer(int minutes, int seconds) { }
        @Override public void showLoading() { } @Override public void retryLoad() { }
        @Override public void showError(ApiError error) { events.add("error " + error.getMessage()); }
    }
}
