package feed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;

import java.util.HashMap;
import java.util.Map;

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

/** A row of the main tab's feed opens its document on a tap on the row's text, where a user taps it. */
@RunWith(RobolectricTestRunner.class)
public class FeedRowTextTapTest {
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
    public void aTapOnTheRowsTextOpensItsDocument() {
        String account = bank.organization().accounts.get(0).number;
        bank.server.bank().save(bank.organization(), "debit_order", null, new HashMap<>(Map.of("ACCOUNT", account,
                "AMOUNT", "100.00", "DETAILS", "Инкассовое поручение 7")), false, null);
        Activity screen = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        Activity opened = ScreenTaps.open(screen, "Инкассовое поручение 7");
        assertEquals(DocumentViewActivity.class, opened.getClass());
    }
}
