package payments.dialogs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.account.types.EventType;
import bankstub.Bank;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Deleting a saved payment from its view (as the feed opens it) asks to delete it, in the delete's own words, and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class DeleteDialogsTest {
    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();
    private BankSession bank;

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void theDocumentsDeleteAsksToDeleteIt() {
        Map<String, Object> content = bank.server.bank().newContent(bank.organization(), "payment", null, null);
        content.putAll(Map.of("RCPT_NAME", "ООО Лютик", "AMOUNT", "700.00"));
        Bank.Document payment = bank.server.bank().save(bank.organization(), "payment", null, content, false, "");
        Activity view = ScreenTaps.start(DocumentViewActivity.Companion.createIntent(String.valueOf(payment.id), EventType.Payment.INSTANCE,
            RuntimeEnvironment.getApplication(), false));
        ScreenTaps.awaitTexts(view, "ООО Лютик");
        view.invalidateOptionsMenu();
        shadowOf(view).clickMenuItem(R.id.actionConfirm);  // the menu's "Delete"
        BankSession.await(() -> dialog(view) != null);
        View dialog = dialog(view).requireDialog().getWindow().getDecorView();
        org.junit.Assert.assertNotNull(ScreenTaps.find(dialog, "Delete the document?"));
        // The question heads the dialog and its buttons stand under it, on a dialog wide enough to read (280dp at least).
        int[] title = new int[2], cancel = new int[2];
        ScreenTaps.find(dialog, "Delete the document?").getLocationInWindow(title);
        ScreenTaps.find(dialog, "Cancel").getLocationInWindow(cancel);
        org.junit.Assert.assertTrue(title[1] + " " + cancel[1] + " " + dialog.getWidth(), title[1] < cancel[1]
            && dialog.getWidth() >= 280 * view.getResources().getDisplayMetrics().density);
        ScreenTaps.tap(dialog, "Delete");
        BankSession.await(() -> !bank.organization().documents.contains(payment));
    }

    private static DialogFragment dialog(Activity screen) {
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }
}
