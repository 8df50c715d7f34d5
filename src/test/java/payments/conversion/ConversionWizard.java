package payments.conversion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melrinia.mobile.R;

import bankstub.Bank;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;
import dialog.SignDialogFragment;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * For the conversion tests: the client with the bank's online conversion service opens "Currency conversion" from the More
 * tab (the bank's setting CURRENCY_RATES_ONLINE.ENABLE chooses the wizard), picks the accounts and the date as a user does,
 * and signs the quote with the cloud key's password.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ConversionWizard {
    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();
    protected BankSession bank;
    protected Activity wizard;

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
        bank.savePin("12345");
    }

    @After
    public void tearDown() {
        bank.close();
    }

    /** Opens the conversion from the More tab; online: at the bank's online rates, else without a rate. */
    protected <T extends Fragment> T open(boolean online, Class<T> type) {
        bank.organization().properties.put("CURRENCY_RATES_ONLINE.ENABLE", String.valueOf(online));
        bank.switchOn("LICENSE.SERVICE.COMPANY.CURRENCY_CONVERT_ONLINE");
        wizard = ScreenTaps.open(ScreenTaps.mainScreen("More"), "Currency conversion");
        BankSession.await(() -> step(type) != null && step(type).getView() != null);
        return step(type);
    }

    /**
     * Taps the account field and the row of this account in the list that opens; waits until the field shows it. While no list
     * that shows the account opens, the list is closed and the field tapped again each second, as a user does: the field takes
     * taps once its accounts have loaded, and its list is that of its last load, which a change of the other field reloads.
     */
    protected void pick(int field, String account) {
        Dialog before = ShadowDialog.getLatestDialog();
        touch(wizard.findViewById(field));
        BankSession.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ScreenTaps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), account) != null, () -> {
                    if (ShadowDialog.getLatestDialog() != before) {
                        ShadowDialog.getLatestDialog().dismiss();
                    }
                    touch(wizard.findViewById(field));
                });
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), account);
        BankSession.await(() -> ScreenTaps.find(wizard.findViewById(field), account) != null);
    }

    /** Taps the date field and accepts the date that its calendar offers. */
    protected void pickDate() {
        touch(wizard.findViewById(R.id.ef_date_doc));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Waits for the quote (asking for the rate again each second while none shows, as a user does when the form's accounts
     * had not loaded yet), accepts it, signs with the cloud key's password; answers the document once the bank carried it out.
     */
    protected Bank.Document sign(Fragment step) {
        BankSession.await(() -> step.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SignDialogFragment && ((SignDialogFragment) f).isShowing()),
                () -> step.requireView().findViewById(R.id.btn_request_rate).performClick());
        SignDialogFragment quote = (SignDialogFragment) step.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SignDialogFragment).findFirst().get();
        List<Bank.Document> documents = bank.organization().documents;
        int before = documents.size();
        ((AlertDialog) quote.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BankSession.await(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        Intent keyRequest = shadowOf(wizard).getNextStartedActivity();
        Activity keys = ScreenTaps.start(keyRequest);
        tap(keys.getWindow().getDecorView(), "Облачная подпись client");
        BankSession.await(() -> keys.findViewById(R.id.ef_password).isShown());
        ScreenTaps.type(keys.findViewById(R.id.ef_password), Bank.DEMO_KEY_PASSWORD);
        keys.findViewById(R.id.btn_apply).performClick();
        BankSession.await(keys::isFinishing);
        shadowOf(wizard).receiveResult(keyRequest, shadowOf(keys).getResultCode(), shadowOf(keys).getResultIntent());
        // Signed (READY), then sent: the bank carries it out or rejects it.
        BankSession.await(() -> documents.size() > before && documents.get(documents.size() - 1).status > Bank.ON_EXECUTE);
        Bank.Document conversion = documents.get(documents.size() - 1);
        assertEquals(conversion.statusDesc, Bank.EXECUTED, conversion.status);
        return conversion;
    }

    private <T extends Fragment> T step(Class<T> type) {
        return ((FragmentActivity) wizard).getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
                .findFirst().orElse(null);
    }

    /** A finger lifted on the field's text, as a tap on it ends. */
    private static void touch(View field) {
        field.findViewById(R.id.value_edit_text).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static void tap(View screen, String text) {
        BankSession.await(() -> ScreenTaps.find(screen, text) != null);
        View view = ScreenTaps.find(screen, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
