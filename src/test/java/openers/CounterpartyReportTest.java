package openers;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.webview.WebViewActivity;

import bankstub.Bank;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** With the counterparty-check licence, an operation's counterparty shows its check, and a tap opens the service's report. */
@RunWith(RobolectricTestRunner.class)
public class CounterpartyReportTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void startBank() throws Exception {
        bank = new BankSession();
    }

    @After
    public void stopBank() {
        bank.close();
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void aTappedCounterpartyCheckOpensItsReport() {
        bank.switchOn(Bank.INDICATOR_LICENCE);
        Activity feed = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        Activity details = ScreenTaps.open(feed, "Оплата по договору 12/2026");
        Activity report = ScreenTaps.open(details, "Действующая организация");
        String html = report.getIntent().getStringExtra(WebViewActivity.EXTRA_KEY_HTML);
        assertTrue(html, report instanceof WebViewActivity && html.contains("ООО «Вектор»") && html.contains("ИНН 7712345678"));
    }
}
