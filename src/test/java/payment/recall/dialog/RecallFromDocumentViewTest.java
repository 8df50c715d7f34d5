package payment.recall.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import app.account.types.EventType;
import app.signkey.param.SignKeyParam;
import app.signkey.param.SignKeyType;
import bankstub.Bank;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

/**
 * A sent payment that the bank has not carried out yet, opened in the document view: its menu's recall opens the recall
 * dialog (its title, its Recall button, the reason's label), and the recall, with its reason and signed with the client's
 * key, withdraws the payment at the bank; the view then shows the payment withdrawn.
 */
@RunWith(RobolectricTestRunner.class)
public class RecallFromDocumentViewTest {
    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();
    private BankSession bank;

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
        bank.savePin("12345");
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void theRecallOfASentPaymentWithdrawsItAtTheBank() {
        Map<String, Object> content = bank.server.bank().newContent(bank.organization(), "payment", null, null);
        content.putAll(Map.of("AMOUNT", "1500.00", "RCPT_NAME", "ООО «Вектор»", "RCPT_ACCOUNT", "40702810400000000002", "RCPT_BANK_BIC", "044525225"));
        Bank.Document payment = bank.server.bank().save(bank.organization(), "payment", null, content, false, "");
        payment.status = Bank.ON_EXECUTE; // sent to the bank, not carried out yet
        FragmentActivity screen = (FragmentActivity) ScreenTaps.start(DocumentViewActivity.Companion.createIntent(String.valueOf(payment.id),
            EventType.Payment.INSTANCE, RuntimeEnvironment.getApplication(), false));
        BankSession.await(() -> fragment(screen, document.payment.view.PaymentViewFragment.class) != null);
        shadowOf(screen).clickMenuItem(R.id.actionSend);
        BankSession.await(() -> fragment(screen, ReturnPaymentDialog.class) != null);
        ReturnPaymentDialog dialog = fragment(screen, ReturnPaymentDialog.class);
        assertEquals("Recall the document", ((TextView) ((ViewGroup) dialog.requireView()).getChildAt(0)).getText().toString());
        assertEquals("Recall", ((TextView) dialog.requireView().findViewById(R.id.btn_ok)).getText().toString());
        assertEquals("Reason for the recall", String.valueOf(((TextView) dialog.requireView().findViewById(R.id.value_edit_text)).getHint()));
        ScreenTaps.type(dialog.requireView().findViewById(R.id.input_text), "Ошибка в реквизитах");
        dialog.requireView().findViewById(R.id.btn_ok).performClick();
        // With the right to sign a recall, the dialog asks for the key; the client picks the demo cloud key.
        BankSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        List<Bank.Document> documents = bank.organization().documents;
        dialog.getPresenter().signAndRecall(new SignKeyParam("1", Bank.DEMO_KEY_PASSWORD, SignKeyType.CLOUD, null, "key"));
        BankSession.await(() -> payment.status != Bank.ON_EXECUTE);
        Bank.Document recall = documents.get(documents.size() - 1);
        assertEquals("recall", recall.type);
        assertEquals(String.valueOf(payment.id), recall.text("RECALL_DOC_ID"));
        assertEquals("Ошибка в реквизитах", recall.text("REASON"));
        assertEquals(Bank.WITHDRAWN, payment.status);
        ScreenTaps.awaitTexts(screen, "Withdrawn");
    }

    private static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
