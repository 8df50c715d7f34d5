package feed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import bankstub.Bank;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import di.BankSession;
import di.ProductsTab;
import di.RxSchedulers;
import di.ScreenTaps;
import java.math.BigDecimal;
import java.util.Date;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An operation opened from its account's feed shows its own payer, recipient and sum, with no blank line: a payment out (its button opens
 *  a new payment made from it) and one in, a buyer's fast payment, a card payment, a hold. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OperationViewTest {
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
    public void aPaymentOutAndOneInShowTheirPayerAndRecipient() {
        Bank.Account rub = bank.organization().accounts.get(0);
        bank.server.bank().addOperation(rub, new Date(), new BigDecimal("7000.00"), false, "ООО «Альфа»", "Оплата аренды за декабрь", null);
        bank.server.bank().addOperation(rub, new Date(), new BigDecimal("9000.00"), true, "ООО «Бета»", "Оплата поставки № 4", null);
        bank.server.bank().addOperation(rub, new Date(), new BigDecimal("2400.00"), true, "Петров П. П.", "Оплата по QR-коду", null, "acquiring_operation");
        NavigationActivity screen = ProductsTab.open();
        ProductsTab.tap(screen, "Мелриния Банк Расчётный счёт");
        Activity out = ScreenTaps.open(screen, "Оплата аренды за декабрь");
        ScreenTaps.awaitTexts(out, "- 7 000,00 ₽", "Payer", "ООО «Ромашка»", "Recipient", "ООО «Альфа»", "Repeat the payment");
        // Its button opens a new payment made from it: the payment's form with its recipient and sum.
        ScreenTaps.awaitTexts(ScreenTaps.open(out, "Repeat the payment"), "ООО «Альфа»", "7000.00");
        // A buyer's fast payment to the client names the buyer as its payer.
        ScreenTaps.awaitTexts(ScreenTaps.open(screen, "Оплата по QR-коду"), "+2400.00", "Payer", "Петров П. П.");
        // A plain transfer in is no fast payment: the bank gives it no SBP id, and the title says it can't be refunded.
        ScreenTaps.awaitTexts(ScreenTaps.open(screen, "Оплата поставки № 4"), "Not refundable", "+ 9 000,00 ₽", "Payer", "ООО «Бета»",
                "Recipient", "ООО «Ромашка»", "Return the payment");
    }

    @Test
    public void aCardPaymentAndAHoldShowTheirMerchantAndSum() {
        NavigationActivity screen = ProductsTab.open();
        ProductsTab.tap(screen, "Мелриния Банк Валютный счёт");
        BankSession.await(() -> screen.findViewById(R.id.rv_events) != null);
        RecyclerView events = screen.findViewById(R.id.rv_events);
        BankSession.await(() -> {
            events.scrollToPosition(events.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            return ScreenTaps.find(events, "Hotel Adlon") != null;
        });
        ScreenTaps.awaitTexts(ScreenTaps.open(screen, "Hotel Adlon"), "Amount", "240,00 $", "Merchant", "Hotel Adlon", "Card", "*0002");
        Activity hold = ScreenTaps.open(screen, "Lufthansa");
        ScreenTaps.awaitTexts(hold, "- 85,50 $", "Payer", "ООО «Ромашка»", "Shop", "Lufthansa");
        org.junit.Assert.assertFalse("a blank line: " + ScreenTaps.texts(hold), ScreenTaps.texts(hold).contains(""));
    }
}
