package payments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.account.types.EventType;
import bankstub.Bank;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A payment's view, its menu's "Share" (by e-mail): a malformed address gets the bank's message in the dialog; the mended one is sent. */
@RunWith(RobolectricTestRunner.class)
public class DocumentEmailCheckTest {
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
    public void aMalformedAddressGetsTheBanksMessageAndTheMendedOneIsSent() {
        Bank.Document payment = bank.server.bank().save(bank.organization(), "payment", null, new HashMap<>(Map.of("ACCOUNT",
                bank.organization().accounts.get(0).number, "AMOUNT", "1500.00", "RCPT_NAME", "ООО «Вектор»", "DETAILS", "Оплата по счёту 5")), false, "");
        Activity screen = ScreenTaps.start(DocumentViewActivity.Companion.createIntent(String.valueOf(payment.id), EventType.Payment.INSTANCE,
                RuntimeEnvironment.getApplication(), false));
        BankSession.await(() -> {
            shadowOf(screen).clickMenuItem(R.id.actionShare);
            return dialog(screen) != null && dialog(screen).getDialog() != null;
        });
        View form = dialog(screen).getDialog().getWindow().getDecorView();
        ScreenTaps.type(form.findViewById(R.id.email_field), "buh.vector.ru");
        form.findViewById(R.id.btn_send).performClick();
        BankSession.await(() -> ScreenTaps.find(form, "Некорректный адрес электронной почты: buh.vector.ru") != null);
        assertEquals(List.of(), bank.organization().emailedDocuments);
        // The address mended: the bank records the payment sent to it.
        ScreenTaps.type(form.findViewById(R.id.email_field), "buh@vector.ru");
        form.findViewById(R.id.btn_send).performClick();
        BankSession.await(() -> !bank.organization().emailedDocuments.isEmpty());
        assertEquals(List.of("buh@vector.ru payment/" + payment.id), bank.organization().emailedDocuments);
    }

    private static DialogFragment dialog(Activity screen) {
        return (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.email.dialog.EmailDialogFragment).findFirst().orElse(null);
    }
}
