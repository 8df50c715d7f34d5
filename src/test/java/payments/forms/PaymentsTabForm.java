package payments.forms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import com.melrinia.mobile.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import bankstub.Bank;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

/**
 * For the forms' tests: the client with the fast-payment service (the Payments tab asks for it) opens the Payments tab of
 * the main screen, goes through a wizard's steps and signs a form with the cloud key's password.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PaymentsTabForm {
    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();
    protected BankSession bank;

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
        bank.savePin("12345");
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");
    }

    @After
    public void tearDown() {
        bank.close();
    }

    /** The key list that the form opened: the cloud key tapped, its password typed, Apply; the answer goes back to the form. */
    static void signWithCloudKey(Activity form) {
        signWithCloudKey(form, "12345678");
    }

    static void signWithCloudKey(Activity form, String password) {
        ScreenTaps.signWithCloudKey(form, password);
    }

    /** Sign tapped on the form, the cloud key chosen: the new document once the bank carried it out. */
    protected Bank.Document signedAndCarriedOut(Activity form) {
        return signedAndCarriedOut(form, R.id.btn_sign);
    }

    /** The same with the form's button that signs. */
    protected Bank.Document signedAndCarriedOut(Activity form, int button) {
        int before = bank.organization().documents.size();
        form.findViewById(button).performClick();
        signWithCloudKey(form);
        BankSession.await(() -> bank.organization().documents.size() > before && bank.organization().documents.get(before).status == Bank.EXECUTED);
        return bank.organization().documents.get(before);
    }

    /** The form signed, the SMS confirmation that it opened: the bank's code typed, Confirm; the answer goes back to the form. */
    protected void confirmedBySms(Activity form) {
        BankSession.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent confirmRequest = shadowOf(form).getNextStartedActivity();
        Activity confirm = ScreenTaps.start(confirmRequest);
        BankSession.await(() -> ScreenTaps.texts(confirm).stream().anyMatch(t -> t.startsWith("Resend the code in")));  // the SMS sent
        ScreenTaps.awaitTexts(confirm, "Confirm", "Cancel");
        EditText code = confirm.findViewById(R.id.code_input);
        code.requestFocus();
        code.setText(bank.server.bank().lastSentCode());
        confirm.findViewById(R.id.btn_confirm).performClick();
        BankSession.await(confirm::isFinishing);
        shadowOf(form).receiveResult(confirmRequest, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
    }

    /** The wizard's shown step. */
    static int step(Activity wizard) {
        return ((ViewPager2) wizard.findViewById(R.id.vp_steps)).getCurrentItem();
    }

    /** The shown step's page (the pager keeps its neighbours' pages too). */
    static View page(Activity wizard) {
        return ((FragmentActivity) wizard).getSupportFragmentManager().findFragmentByTag("f" + step(wizard)).requireView();
    }

    /** Next of the shown step. */
    static void next(Activity wizard) {
        ScreenTaps.tap(page(wizard), "Next");
    }
}
