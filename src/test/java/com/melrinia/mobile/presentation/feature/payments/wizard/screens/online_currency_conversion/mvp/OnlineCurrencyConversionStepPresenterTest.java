package com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.mvp;

import static org.junit.Assert.*;
import android.app.Application;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import java.math.BigDecimal;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import app.payment.model.BankLookupRequest;
import com.melrinia.mobile.presentation.feature.payments.wizard.model.ObservableDocModel;
import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.adapter.model.*;
import bankstub.Bank;
import conversionview.OnlineCurrencyConversionStepView;
import di.BankSession;
import di.RxSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The conversion at the bank's online rates, over the bank stand-in: the rates list and its pick, the quote of the entered
 * amount, the swap, and the reload when the rates expire, which keeps the pick and marks how the rates moved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnlineCurrencyConversionStepPresenterTest {
    private final TestScheduler clock = new TestScheduler();
    private final FakeView view = new FakeView();
    private final BankLookupRequest model = new ObservableDocModel("CurrencyConversion", Map.of(), Map.of(), false, false, "", "");
    private BankSession session; private OnlineCurrencyConversionStepPresenter presenter;

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Before public void setUp() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        session = new BankSession();
        presenter = session.component.onlineCurrencyConversionStepPresenter(model);
        presenter.onViewAttached(view);
        BankSession.await(() -> view.loads > 0);
    }

    @After public void tearDown() { session.close(); }
    @Test public void roublesAreQuotedInDollarsUntilTheQuoteExpires() {
        OnlineCurrencyConversionRateItemModel usd = item("USD/RUB"), eur = item("EUR/RUB");
        assertTrue("the client holds RUB and USD accounts only", usd.isAvailable() && !eur.isAvailable() && !eur.getMessage().isEmpty());
        presenter.showConversionErrorMsg(eur.getRateId());
        assertTrue("a tap on the rate that can't be had tells why", view.events.contains("error " + eur.getMessage()));
        assertEquals("the first pair held is picked to buy dollars", OperationType.BUY, usd.getSelectedOperation());
        assertEquals("the client buys at the bank's sale rate", "RUB USD 92.35", model.sellCurrencyCode().getValue() + " "
                + model.buyCurrencyCode().getValue() + " " + new BigDecimal(model.rateValue().getValue()).stripTrailingZeros());
        presenter.onRatesDirectionSell(true);
        model.sellAmount().setValue("1000");
        presenter.onConvertClicked();
        BankSession.await(() -> view.events.contains("converted"));
        assertEquals("0", model.rateDirection().getValue());
        assertEquals("1000 roubles buy 10.83 USD", 0, new BigDecimal("10.83").compareTo(new BigDecimal(model.buyAmount().getValue())));
        assertFalse(model.requestIdField().getValue().isEmpty() || view.events.contains("expired"));
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        assertTrue(view.events.contains("expired"));
    }

    @Test public void afterASwapTheRoublesToGetAreRecalculatedIntoTheDollarsToSell() {
        model.buyAmount().setValue("5");
        presenter.onSwapDirectionClicked();
        assertEquals("USD RUB 90.1", model.sellCurrencyCode().getValue() + " " + model.buyCurrencyCode().getValue() + " "
                + new BigDecimal(model.rateValue().getValue()).stripTrailingZeros());
        assertEquals("both amounts are cleared", "", model.sellAmount().getValue() + model.buyAmount().getValue());
        assertEquals(OperationType.SELL, item("USD/RUB").getSelectedOperation());
        assertEquals("only the pick carries a direction", 1, view.items.stream().filter(i -> i.getSelectedOperation() != null).count());
        presenter.onRatesDirectionSell(false);
        model.buyAmount().setValue("9010");
        presenter.onConvertClicked();
        BankSession.await(() -> view.events.contains("converted"));
        assertEquals("1", model.rateDirection().getValue());
        assertEquals("9010 roubles for 100 USD", "100 9010", new BigDecimal(model.sellAmount().getValue()).stripTrailingZeros().toPlainString()
                + " " + model.buyAmount().getValue());
    }

    /** The bank marks a moved rate with its arrow for 5 s and with its colour for 10 s. */
    @Test public void aRateThatRoseIsMarkedUntilTheMarkersTimeOut() {
        presenter.onSwapDirectionClicked();
        session.server.bank().rates.set(0, new Bank.Rate("840", "USD", "Доллар США", 1, new BigDecimal("90.10"), new BigDecimal("92.80")));
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        BankSession.await(() -> view.loads > 1);
        OnlineCurrencyConversionRateItemModel usd = item("USD/RUB");
        assertEquals(0, new BigDecimal("92.80").compareTo(usd.getBuyRate()));
        assertEquals("the refreshed rates keep the client's pick", OperationType.SELL, usd.getSelectedOperation());
        assertEquals("UP UP NONE NONE", usd.getBuyTrend() + " " + usd.getBuyColorTrend() + " " + usd.getSellTrend() + " " + usd.getSellColorTrend());
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        assertEquals("the arrow goes, the colour stays", "NONE UP", item("USD/RUB").getBuyTrend() + " " + item("USD/RUB").getBuyColorTrend());
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        assertEquals(TrendDirection.NONE, item("USD/RUB").getBuyColorTrend());
    }

    /** Rates reloaded without the picked pair: the list is shown again and another pair is picked. */
    @Test public void ratesReloadedWithoutThePickedPairPickAnother() {
        session.server.bank().rates.remove(0);  // the dollar, picked at the start
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        BankSession.await(() -> view.loads > 1);
        assertFalse(view.items.stream().anyMatch(i -> i.id().equals("USD/RUB")));
    }

    private OnlineCurrencyConversionRateItemModel item(String id) {
        return view.items.stream().filter(i -> i.id().equals(id)).findFirst().orElseThrow();
    }

    private static final class FakeView implements OnlineCurrencyConversionStepView {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        final List<String> events = new ArrayList<>();
        List<OnlineCurrencyConversionRateItemModel> items = List.of(); int loads;
        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public void showItems(List<OnlineCurrencyConversionRateItemModel> items) { this.items = new ArrayList<>(items); }
        @Override public void showSellDirection(boolean sell) { loads++; }
        @Override public void showConversionSuccess() { events.add("converted"); } public void showRatesExpired() { events.add("expired"); }
        public void bindModel(BankLookupRequest model) { } public void scrollToItem(int position) { } public void retry() { }
        public void highlightItem(boolean available, String message) { } public void setSwapEnabled(boolean on) { } public void close() { }
        public void showRateLabels(String begin, String end) { } public void showAmount(String date) { }
        public void showRateDetails(OnlineCurrencyConversionRateItemModel item, int time, String rate, String sell, String buy) { }
        public void showRatesTimer(int minutes, int seconds) { } public void showSignTimer(int minutes, int seconds) { }
        public void showError(String message) { events.add("error " + message); }
    }
}
