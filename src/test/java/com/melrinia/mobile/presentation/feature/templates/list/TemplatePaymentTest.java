package com.melrinia.mobile.presentation.feature.templates.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static di.ScreenTaps.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import app.account.types.EventType;
import bankstub.Bank;
import app.payment.details.RecipientDetailsFragment;
import app.payment.model.BankLookupRequest;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;
import wizard.WizardOwner;

/**
 * The client's templates at the bank, listed; a tapped one opens the payment wizard filled from it, and a payment signed
 * from it leaves the template; a payment is saved as a template from its view, under a name that it must have.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplatePaymentTest {
    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();
    private BankSession bank;
    private FragmentActivity wizard;

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    /** The More menu's templates (edit mode): a tapped template opens in the wizard by its id, filled from it. */
    @Test
    public void aTappedTemplateOpensInTheWizardFilledFromIt() {
        assertFilledFromTheTemplate(tapTemplate(true));
    }

    /** The list in its choosing mode (the payments tab's templates): a tapped template starts a new payment with its content. */
    @Test
    public void aChosenTemplateStartsANewPaymentFilledFromIt() {
        assertFilledFromTheTemplate(tapTemplate(false));
    }

    /** A pull down on the list shows a template saved meanwhile, and its spinner stops. */
    @Test
    public void aPullShowsATemplateSavedMeanwhile() throws Exception {
        bank.server.bank().save(bank.organization(), "payment", null, new HashMap<>(Map.of("RCPT_NAME", "ООО Василёк", "AMOUNT", "100.00")), true, "Аренда");
        Activity templates = Robolectric.buildActivity(TemplateListActivity.class,
            TemplateListActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        ScreenTaps.awaitTexts(templates, "Аренда");
        bank.server.bank().save(bank.organization(), "payment", null, new HashMap<>(Map.of("RCPT_NAME", "ООО Лютик", "AMOUNT", "700.00")), true, "Вода в офис");
        ScreenTaps.pullDown(templates.findViewById(R.id.templateList));
        ScreenTaps.awaitTexts(templates, "Аренда", "Вода в офис");
        assertTrue(!((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) templates.findViewById(R.id.swipeRefresh)).isRefreshing());
    }

    @Test
    public void aPaymentSignedFromATemplateLeavesTheTemplate() {
        bank.savePin("1357");
        assertFilledFromTheTemplate(tapTemplate(true));
        ScreenTaps.awaitTexts(wizard, "ООО Василёк");
        wizard.findViewById(R.id.btn_sign).performClick();
        BankSession.await(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        Intent keyRequest = shadowOf(wizard).getNextStartedActivity();
        Activity keys = ScreenTaps.start(keyRequest);
        ScreenTaps.awaitTexts(keys, "Облачная подпись client");
        tap(keys.getWindow().getDecorView(), "Облачная подпись client");
        BankSession.await(() -> keys.findViewById(R.id.ef_password).isShown());
        ScreenTaps.type(keys.findViewById(R.id.ef_password), Bank.DEMO_KEY_PASSWORD);
        keys.findViewById(R.id.btn_apply).performClick();
        BankSession.await(keys::isFinishing);
        shadowOf(wizard).receiveResult(keyRequest, shadowOf(keys).getResultCode(), shadowOf(keys).getResultIntent());
        BankSession.await(() -> bank.organization().documents.stream().anyMatch(d -> d.status == Bank.EXECUTED
            && "ООО Василёк".equals(d.text("RCPT_NAME"))));
        assertTrue(bank.organization().documents.stream().anyMatch(d -> d.status == Bank.TEMPLATE && d.clientComment.equals("Аренда")));
    }

    @Test
    public void aPaymentIsSavedAsATemplateFromItsView() {
        Map<String, Object> content = bank.server.bank().newContent(bank.organization(), "payment", null, null);
        content.putAll(Map.of("RCPT_NAME", "ООО Лютик", "AMOUNT", "700.00"));
        Bank.Document payment = bank.server.bank().save(bank.organization(), "payment", null, content, false, "");
        Activity view = ScreenTaps.start(DocumentViewActivity.Companion.createIntent(String.valueOf(payment.id), EventType.Payment.INSTANCE,
            RuntimeEnvironment.getApplication(), false));
        ScreenTaps.awaitTexts(view, "ООО Лютик");
        view.invalidateOptionsMenu();
        shadowOf(view).clickMenuItem(R.id.actionPrint);
        BankSession.await(() -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(dialog, "Save");  // no name: the bank's message shows in the dialog
        BankSession.await(() -> ScreenTaps.find(dialog, "Укажите название шаблона") != null);
        editText(dialog).setText("Вода в офис");
        tap(dialog, "Save");
        BankSession.await(() -> ScreenTaps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The template is saved") != null);
        assertTrue(bank.organization().documents.stream().anyMatch(d -> d.status == Bank.TEMPLATE && d.clientComment.equals("Вода в офис")
            && "ООО Лютик".equals(d.text("RCPT_NAME"))));
    }

    private WizardOwner tapTemplate(boolean editMode) {
        Map<String, Object> content = new HashMap<>(Map.of("ACCOUNT", "40702810900000000001", "RCPT_NAME", "ООО Василёк",
            "RCPT_INN", "7707083893", "RCPT_ACCOUNT", "40702810400000000002", "RCPT_BANK_BIC", "044525225", "AMOUNT", "25000.00",
            "DETAILS", "Аренда офиса"));
        bank.server.bank().save(bank.organization(), "payment", null, content, true, "Аренда");
        Activity templates = Robolectric.buildActivity(TemplateListActivity.class,
            TemplateListActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), editMode)).setup().get();
        BankSession.await(() -> ScreenTaps.find(templates.getWindow().getDecorView(), "Аренда") != null);
        View row = ScreenTaps.find(templates.getWindow().getDecorView(), "Аренда");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        BankSession.await(() -> shadowOf(templates).peekNextStartedActivity() != null);
        wizard = (FragmentActivity) ScreenTaps.start(shadowOf(templates).getNextStartedActivity());
        assertEquals(WizardActivity.class, wizard.getClass());
        BankSession.await(() -> step(wizard) != null);
        return step(wizard).getWizardOwner();
    }

    private static void assertFilledFromTheTemplate(WizardOwner owner) {
        BankLookupRequest document = owner.getDocument();
        assertEquals("ООО Василёк", document.getRcptName().getValue());
        assertEquals("40702810400000000002", document.getRcptAccount().getValue());
        assertEquals("25000.00", document.getAmount().getValue());
    }

    private static EditText editText(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof EditText ? (EditText) view : null;
    }

    private static RecipientDetailsFragment step(FragmentActivity wizard) {
        for (Fragment fragment : wizard.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RecipientDetailsFragment) {
                return (RecipientDetailsFragment) fragment;
            }
        }
        return null;
    }
}
