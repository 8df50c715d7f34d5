package feed;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import di.BankSession;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The main tab's events feed against the bank stand-in: a payment the client has saved (a document, not yet an
 * operation of the account) is listed with the account's operations, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabEventsTest {

    private BankSession bank;

    @Before
    public void startBank() throws Exception {
        // The screens observe on the main looper, whatever main-thread scheduler an earlier test left behind.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        bank = new BankSession();
    }

    @After
    public void stopBank() {
        bank.close();
        RxAndroidPlugins.reset();
    }

    @Test
    public void listsASavedPaymentWithTheOperations() {
        String account = bank.organization().accounts.get(0).number;
        bank.server.bank().save(bank.organization(), "payment", null, new HashMap<>(Map.of("ACCOUNT", account,
                "RCPT_NAME", "ООО «Вектор»", "AMOUNT", "1000.00", "DETAILS", "Оплата по счёту 7")), false, null);
        View root = Robolectric.buildActivity(NavigationActivity.class).setup().get().getWindow().getDecorView();
        BankSession.await(() -> texts(root).contains("Оплата по счёту 7"));
        assertTrue(texts(root).toString(), !texts(root).contains("Could not load events"));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
