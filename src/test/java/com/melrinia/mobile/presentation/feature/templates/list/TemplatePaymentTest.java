package com.melrinia.mobile.presentation.feature.templates.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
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
import app.payment.details.RecipientDetailsFragment;
import app.payment.model.BankLookupRequest;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;
import wizard.WizardOwner;

/** The client's templates at the bank, listed; a tapped one opens the payment wizard filled from it. */
@RunWith(RobolectricTestRunner.class)
public class TemplatePaymentTest {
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
        FragmentActivity wizard = (FragmentActivity) ScreenTaps.start(shadowOf(templates).getNextStartedActivity());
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

    private static RecipientDetailsFragment step(FragmentActivity wizard) {
        for (Fragment fragment : wizard.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RecipientDetailsFragment) {
                return (RecipientDetailsFragment) fragment;
            }
        }
        return null;
    }
}
