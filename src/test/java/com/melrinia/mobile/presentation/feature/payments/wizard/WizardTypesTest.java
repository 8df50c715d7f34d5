package com.melrinia.mobile.presentation.feature.payments.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.util.HashMap;
import app.budget.wizard.BudgetDetailsStepFragment;
import app.customs.wizard.ChargeCreatorWizardFragment;
import app.payment.details.RecipientDetailsFragment;
import app.wizard.corporatecard.CorporateCardBlockStepFragment;
import app.wizard.sbp.SbpGetPaymentStepFragment;
import di.BankSession;
import wizard.WizardOwner;
import wizard.WizardType;

/**
 * The wizard types other than the recipient payment, opened the way their callers open them: each loads a new document of
 * the client from the bank and shows its first step.
 */
@RunWith(RobolectricTestRunner.class)
public class WizardTypesTest {
    private BankSession bank;

    @Before
    public void setUp() throws Exception {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.server.stop();
        RxAndroidPlugins.reset();
    }

    /** The payments tab's chooser: a tax payment starts at the budget details (payer status, KBK, OKTMO). */
    @Test
    public void taxPaymentOpensItsBudgetDetailsStep() {
        WizardOwner owner = firstStep(WizardActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), WizardType.TO_TAX,
            "tax_payment", false), ChargeCreatorWizardFragment.class).getWizardOwner();
        assertEquals(WizardType.TO_TAX, owner.getWizardType());
        assertEquals(4, owner.getStepCount());
        assertEquals(bank.organization().name, owner.getDocument().getPayerName().getValue());
    }

    /** The chooser's budget payment: budget details, recipient, recipient's account, payment. */
    @Test
    public void budgetPaymentOpensItsBudgetDetailsStep() {
        WizardOwner owner = firstStep(WizardActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), WizardType.TO_BUDGET,
            "budget_payment", false), BudgetDetailsStepFragment.class).getWizardOwner();
        assertEquals(4, owner.getStepCount());
        assertEquals(bank.organization().name, owner.getDocument().getPayerName().getValue());
    }

    /** The same chooser: a customs payment starts at the budget details too, with the customs details and payment after. */
    @Test
    public void customsPaymentOpensItsBudgetDetailsStep() {
        WizardOwner owner = firstStep(WizardActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), WizardType.TO_CUSTOMS,
            "customs_payment", false), ChargeCreatorWizardFragment.class).getWizardOwner();
        assertEquals(3, owner.getStepCount());
        assertEquals(bank.organization().inn, owner.getDocument().getPayerInn().getValue());
    }

    /** The chooser's payment to a private person starts at the recipient, then the recipient's account, then the payment. */
    @Test
    public void privatePersonPaymentOpensTheRecipientStep() {
        WizardOwner owner = firstStep(WizardActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), WizardType.TO_PRIVATE_PERSON,
            "payment", false), RecipientDetailsFragment.class).getWizardOwner();
        assertEquals(3, owner.getStepCount());
        assertEquals("40702810900000000001", owner.getDocument().getAccount().get());
    }

    /** The card's transactions screen: blocking a corporate card opens its one step. */
    @Test
    public void corporateCardBlockOpensItsStep() {
        HashMap<String, String> content = new HashMap<>();
        content.put("CARD_NUMBER", "220000******0001");
        content.put("CARD_EXPIRE_DATE", "31.12.2028");
        WizardOwner owner = firstStep(WizardActivity.Companion.createIntentWithContent(RuntimeEnvironment.getApplication(),
            WizardType.CORP_CARD_BLOCK, content, new HashMap<>(), "corp_card_block", false), CorporateCardBlockStepFragment.class).getWizardOwner();
        assertEquals(1, owner.getStepCount());
    }

    /** The QR code's screen: asking a payment from the merchant's customer opens the customer step. */
    @Test
    public void sbpGetPaymentOpensTheCustomerStep() {
        HashMap<String, String> content = new HashMap<>();
        content.put("MERCHANT_ID", "1");
        content.put("QR_ID", "1");
        assertNotNull(firstStep(WizardActivity.Companion.createIntentWithContent(RuntimeEnvironment.getApplication(),
            WizardType.SBP_GET_PAYMENT, content, new HashMap<>(), "sbp_qr_code_payment_reg", false), SbpGetPaymentStepFragment.class));
    }

    private static <T extends Fragment> T firstStep(Intent intent, Class<T> step) {
        WizardActivity screen = Robolectric.buildActivity(WizardActivity.class, intent).setup().get();
        BankSession.await(() -> find(screen, step) != null);
        return find(screen, step);
    }

    private static <T extends Fragment> T find(WizardActivity screen, Class<T> step) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (step.isInstance(fragment)) {
                return step.cast(fragment);
            }
        }
        return null;
    }
}
