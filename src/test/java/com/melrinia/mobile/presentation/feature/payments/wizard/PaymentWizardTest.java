package com.melrinia.mobile.presentation.feature.payments.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import java.util.ArrayList;
import java.util.List;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.shadows.ShadowDialog;
import com.melrinia.mobile.R;
import app.payment.details.PaymentDetailsStepFragment;
import app.payment.details.RecipientDetailsFragment;
import di.ScreenTaps;
import app.payment.model.BankLookupRequest;
import app.signkey.param.SignKeyParam;
import app.signkey.param.SignKeyType;
import bankstub.Bank;
import di.BankSession;
import di.RxSchedulers;
import wizard.WizardOwner;
import wizard.WizardType;
import wizard.action.WizardAction;

/**
 * A new payment order through the wizard as the payments tab opens it: the screen loads a new document of the
 * client from the bank (payer, account), shows the recipient step, and the filled document is checked, then saved,
 * or signed with the client's key and sent, at the bank.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentWizardTest {
    private BankSession bank;
    private ActivityController<WizardActivity> controller;
    private WizardActivity screen;
    private WizardOwner owner;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
        bank.savePin("12345");
        Application app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(WizardActivity.class,
            WizardActivity.Companion.createIntent(app, WizardType.TO_RECIPIENT, "payment", false)).setup();
        screen = controller.get();
        BankSession.await(() -> recipientStep() != null);
        owner = recipientStep().getWizardOwner();
        BankLookupRequest document = owner.getDocument();
        assertEquals(bank.organization().name, document.getPayerName().getValue());
        // The payer's account is the bank's choice for a new payment; the client enters the recipient.
        assertEquals("40702810900000000001", document.getAccountField().get());
        View recipient = recipientStep().requireView();
        ScreenTaps.type(recipient.findViewById(R.id.ef_rcpt_name), "ООО Василёк");
        ScreenTaps.type(recipient.findViewById(R.id.ef_rcpt_inn), "7707083893");
        ScreenTaps.type(recipient.findViewById(R.id.ef_rcpt_account), "40702810400000000002");
        ScreenTaps.type(recipient.findViewById(R.id.ef_rcpt_bank_bic), "044525225");
        recipient.findViewById(R.id.btn_next).performClick();
        BankSession.await(() -> paymentStep() != null && paymentStep().isResumed());
        View payment = paymentStep().requireView();
        ScreenTaps.type(payment.findViewById(R.id.ef_amount), "1500.00");
        ScreenTaps.type(payment.findViewById(R.id.ef_payment_details), "Оплата по счёту 7");
    }

    @After
    public void tearDown() { bank.close(); }

    @Test
    public void newPaymentIsCheckedAndSavedAtTheBank() {
        Bank.Document saved = act(WizardAction.SAVE, null);
        assertEquals("payment", saved.type);
        assertEquals(Bank.NEW, saved.status);
        assertEquals("ООО Василёк", saved.text("RCPT_NAME"));
        assertTrue(saved.text("PAYMENT_DETAILS").startsWith("Оплата по счёту 7"));
        assertEquals("40702810400000000002", saved.text("RCPT_ACCOUNT"));
        assertTrue(saved.text("AMOUNT").startsWith("1500"));
        assertEquals("40702810900000000001", saved.text("ACCOUNT"));
        assertEquals(bank.organization().inn, saved.text("PAYER_INN"));
    }

    @Test
    public void anEmptyAmountGetsTheBanksCheckAndIsNotSaved() {
        List<Bank.Document> documents = bank.organization().documents;
        int before = documents.size();
        ScreenTaps.type(paymentStep().requireView().findViewById(R.id.ef_amount), "");
        paymentStep().requireView().findViewById(R.id.btn_save).performClick();
        BankSession.await(() -> ShadowDialog.getLatestDialog() != null
            && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Укажите сумму больше нуля"));
        assertEquals(before, documents.size());
    }

    @Test
    public void aRotationUnderTheBanksCheckLeavesNoSendThatSendsNothing() {
        ScreenTaps.type(paymentStep().requireView().findViewById(R.id.ef_amount), "");
        paymentStep().requireView().findViewById(R.id.btn_save).performClick();
        BankSession.await(() -> ShadowDialog.getLatestDialog() != null
            && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Send"));
        screen = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The restored dialog has lost what Send runs: it closes, and the step's button checks the document again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing()
            && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Send"));
        BankSession.await(() -> paymentStep() != null && paymentStep().isResumed());
        paymentStep().requireView().findViewById(R.id.btn_save).performClick();
        BankSession.await(() -> ShadowDialog.getLatestDialog().isShowing()
            && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Укажите сумму больше нуля"));
    }

    @Test
    public void signedPaymentIsSentAndItsResultOpens() {
        Bank.Document sent = act(WizardAction.SIGN, new SignKeyParam("1", Bank.DEMO_KEY_PASSWORD, SignKeyType.CLOUD, null, "key"));
        assertNotEquals(Bank.NEW, sent.status);
        List<Intent> started = new ArrayList<>();
        BankSession.await(() -> {
            for (Intent next = shadowOf(screen).getNextStartedActivity(); next != null; next = shadowOf(screen).getNextStartedActivity()) {
                started.add(next);
            }
            return started.stream().anyMatch(i -> PaymentTotalActivity.class.getName().equals(i.getComponent().getClassName()));
        });
        // The result screen of the sent payment.
        assertEquals(String.valueOf(sent.id), started.get(started.size() - 1).getStringExtra("PAYMENT_DIALOG_PAYMENT_ID"));
    }

    @Test
    public void backOnTheChangedFormAsksToSaveItAsADraftAndYesSavesIt() {
        List<Bank.Document> documents = bank.organization().documents;
        int before = documents.size();
        long settled = System.currentTimeMillis() + 1500;  // the wizard asks once a second has passed since its load, as a user's back comes
        BankSession.await(() -> System.currentTimeMillis() > settled);
        screen.getOnBackPressedDispatcher().onBackPressed();
        BankSession.await(() -> ShadowDialog.getLatestDialog() != null
            && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Yes"));
        View question = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(question).containsAll(List.of("Save the document as a draft?", "Confirm the change", "Yes", "No")));
        ScreenTaps.tap(question, "Yes");
        BankSession.await(() -> documents.size() > before);
        assertEquals(Bank.DRAFT, documents.get(documents.size() - 1).status);
    }

    /** Presses save or sign on the step; signing goes on with the key the client chose. */
    private Bank.Document act(WizardAction action, SignKeyParam key) {
        List<Bank.Document> documents = bank.organization().documents;
        int before = documents.size();
        // The step's own button, as the user taps it.
        paymentStep().requireView().findViewById(action == WizardAction.SAVE ? R.id.btn_save : R.id.btn_sign).performClick();
        if (key != null) {
            BankSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
            screen.presenter.signDocument(key);
            BankSession.await(() -> documents.size() > before && documents.get(documents.size() - 1).status != Bank.NEW);
        }
        BankSession.await(() -> documents.size() > before);
        return documents.get(documents.size() - 1);
    }

    /** The texts under a view (a dialog's window). */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private RecipientDetailsFragment recipientStep() {
        return step(RecipientDetailsFragment.class);
    }

    private PaymentDetailsStepFragment paymentStep() {
        return step(PaymentDetailsStepFragment.class);
    }

    private <T extends Fragment> T step(Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
