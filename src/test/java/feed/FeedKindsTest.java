package feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.account.types.EventType;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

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

/**
 * The main tab's feed holding documents of each kind that has its own row (the bank's currency purchase, fast payment
 * to a company, debit order, statement request, cash request, archived, a type with no screen of its own) and a card's held
 * amount: each is listed; a debit order and a cash request open their document, a held amount its details.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedKindsTest {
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
    public void listsEachKindAndOpensItsScreen() {
        String account = bank.organization().accounts.get(0).number;
        String[][] documents = {{"sbp_b2b_transfer", "Оплата по QR-коду"},
                {"debit_order", "Инкассовое поручение 5"}, {"statement", "Выписка за ноябрь"}, {"cash_request", "Выдача наличных"},
                {"archived", "Платёж из архива"}, {"salary_notice", "Уведомление о зарплате"}};
        for (String[] document : documents) {
            bank.server.bank().save(bank.organization(), document[0], null, new HashMap<>(Map.of("ACCOUNT", account,
                    "AMOUNT", "100.00", "DETAILS", document[1])), false, null);
        }
        Bank.Account rub = bank.organization().accounts.get(0);
        bank.server.bank().addOperation(rub, new Date(), new BigDecimal("700.00"), false, "ООО «Офис-Маркет»", "Блокировка суммы по карте *0001", null,
                "hold_operation");
        Activity screen = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        ScreenTaps.awaitTexts(screen, "Блокировка суммы по карте *0001");
        for (String text : new String[] {"Покупка 1000.00 USD по курсу банка", "Оплата по QR-коду", "Инкассовое поручение 5", "Выписка за ноябрь",
                "Выдача наличных", "Платёж из архива", "Уведомление о зарплате"}) {
            scrollTo(screen, text);
        }

        assertEquals(EventType.DebitOrder.INSTANCE, tap(screen, "Инкассовое поручение 5", DocumentViewActivity.class).getParcelableExtra("KEY_EVENT_TYPE"));
        assertEquals(new EventType.CashRequest(null), tap(screen, "Выдача наличных", DocumentViewActivity.class).getParcelableExtra("KEY_EVENT_TYPE"));
        Intent hold = tap(screen, "Блокировка суммы по карте *0001", OperationDetailActivity.class);
        ScreenTaps.awaitTexts(ScreenTaps.start(hold), "ООО «Офис-Маркет»", "- 700,00 ₽");
    }

    /** Scrolls the feed until its row with this text shows; fails if none does. */
    private static View scrollTo(Activity screen, String text) {
        RecyclerView feed = screen.findViewById(R.id.rv_events);
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            feed.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = ScreenTaps.find(screen.getWindow().getDecorView(), text);
            if (row != null) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static Intent tap(Activity screen, String text, Class<?> opens) {
        View row = scrollTo(screen, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.layout_front).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(opens.getName(), opened.getComponent().getClassName());
        return opened;
    }
}
