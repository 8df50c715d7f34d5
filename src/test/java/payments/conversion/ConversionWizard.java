package payments.conversion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

import app.signkey.param.SignKeyParam;
import app.signkey.param.SignKeyType;
import bankstub.Bank;
import di.BankSession;
import di.RxSchedulers;
import dialog.SignDialogFragment;
import java.util.List;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import wizard.WizardType;

/**
 * For the conversion tests: the More menu's conversion opened in the wizard as the menu opens it, against the bank stand-in
 * with the client's PIN kept, and its quote signed.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ConversionWizard {
    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();
    protected BankSession bank;

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
        bank.savePin("12345");
    }

    @After
    public void tearDown() {
        bank.close();
    }

    /** Opens the wizard of this type and waits until its step of this class shows a view that passes the check. */
    protected static <T extends Fragment> T open(WizardType wizard, Class<T> type, Predicate<View> shown) {
        WizardActivity screen = Robolectric.buildActivity(WizardActivity.class, WizardActivity.WizardIntentFactory.newIntent$default(
            WizardActivity.COMPANION, RuntimeEnvironment.getApplication(), wizard, "currency_convert_online", false, 8, null)).setup().get();
        FragmentManager fragments = screen.getSupportFragmentManager();
        BankSession.await(() -> find(fragments, type) != null && find(fragments, type).getView() != null
            && shown.test(find(fragments, type).getView()));
        return find(fragments, type);
    }

    /** Waits until the step shows its quote of this class. */
    protected static <T extends SignDialogFragment> T quote(Fragment step, Class<T> type) {
        BankSession.await(() -> find(step.getChildFragmentManager(), type) != null && find(step.getChildFragmentManager(), type).isShowing());
        return find(step.getChildFragmentManager(), type);
    }

    /** Accepts the quote and signs the document with the demo key; answers it once the bank has carried it out. */
    protected Bank.Document sign(Fragment step, SignDialogFragment quote) {
        WizardActivity screen = (WizardActivity) step.requireActivity();
        List<Bank.Document> documents = bank.organization().documents;
        int before = documents.size();
        ((AlertDialog) quote.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BankSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        screen.presenter.signDocument(new SignKeyParam("1", Bank.DEMO_KEY_PASSWORD, SignKeyType.CLOUD, null, "key"));
        // Signed (READY), then sent: the bank carries it out or rejects it.
        BankSession.await(() -> documents.size() > before && documents.get(documents.size() - 1).status > Bank.ON_EXECUTE);
        Bank.Document conversion = documents.get(documents.size() - 1);
        assertEquals(conversion.statusDesc, Bank.EXECUTED, conversion.status);
        return conversion;
    }

    private static <T extends Fragment> T find(FragmentManager fragments, Class<T> type) {
        for (Fragment fragment : fragments.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
