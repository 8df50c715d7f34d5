package com.melrinia.mobile.presentation.feature.payments.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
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
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import app.wizard.sbp.SbpGetPaymentStepFragment;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;
import paymentlink.PaymentLinkStepFragment;
import wizard.WizardOwner;
import wizard.WizardType;

/** The wizard types beside the recipient payment, opened as their callers open them: a new document of the client, the first step. */
@RunWith(RobolectricTestRunner.class)
public class WizardTypesTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() { bank.close(); }

    /** The payments tab's chooser: a tax payment starts at the budget details (payer status, KBK, OKTMO). */
    @Test
    public void taxPaymentOpensItsBudgetDetailsStep() {
        WizardOwner owner = firstStep(WizardActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), WizardType.TO_TAX,
            "tax_payment", false), BudgetDetailsStepFragment.class).getWizardOwner();
        assertEquals(WizardType.TO_TAX, owner.getWizardType());
        assertEquals(5, owner.getStepCount());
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
        assertEquals("40702810900000000001", owner.getDocument().getAccountField().get());
    }

    /** On the same recipient step a person's INN of ten digits is refused on Next, with the app's message under the field. */
    @Test
    public void privatePersonsTenDigitInnIsRefusedWithItsMessage() {
        RecipientDetailsFragment step = firstStep(WizardActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), WizardType.TO_PRIVATE_PERSON,
            "payment", false), RecipientDetailsFragment.class);
        ScreenTaps.type(step.requireView().findViewById(R.id.ef_rcpt_inn), "7707083893");
        step.requireView().findViewById(R.id.btn_next).performClick();
        ScreenTaps.awaitTexts(step.requireActivity(), "Invalid INN");
    }

    /** The card's transactions screen: blocking a corporate card opens its step, with the card's expiry as the card gave it. */
    @Test
    public void corporateCardBlockShowsTheCardsExpiry() {
        HashMap<String, String> content = new HashMap<>();
        content.put("CARD_NUMBER", "220000******0001");
        content.put("CARD_EXPIRE_DATE", "31.12.2028");
        CorporateCardBlockStepFragment step = firstStep(WizardActivity.Companion.createIntentWithContent(RuntimeEnvironment.getApplication(),
            WizardType.CORP_CARD_BLOCK, content, new HashMap<>(), "corp_card_block", false), CorporateCardBlockStepFragment.class);
        assertEquals("12/28", ((EditFieldView) step.requireView().findViewById(R.id.ef_expiry_date)).getText());
    }

    /** The QR code's screen asks a payment from the merchant's customer; the payment links list makes a new link. */
    @Test
    public void sbpGetPaymentQrCodeAndPaymentLinkOpenTheirSteps() {
        HashMap<String, String> content = new HashMap<>();
        content.put("MERCHANT_ID", "1");
        content.put("QR_ID", "1");
        assertNotNull(firstStep(WizardActivity.Companion.createIntentWithContent(RuntimeEnvironment.getApplication(),
            WizardType.SBP_GET_PAYMENT, content, new HashMap<>(), "sbp_qr_code_payment_reg", false), SbpGetPaymentStepFragment.class));
        content.put("MERCHANT_NAME", "Кофейня на Тверской");
        assertNotNull(firstStep(WizardActivity.Companion.createIntentWithContent(RuntimeEnvironment.getApplication(),
            WizardType.SBP_QR, content, new HashMap<>(), "sbp_qr_code_reg", false), app.dortania.CreateQrStepFragment.class));
        WizardOwner link = firstStep(WizardActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), WizardType.SBP_B2B_QR_CODE_REG,
            "sbp_b2b_qr_code_reg", false), PaymentLinkStepFragment.class).getWizardOwner();
        assertEquals(bank.organization().inn, link.getDocument().getPayerInn().getValue());
    }

    /** The chooser's transfer to myself: one step, the client's two accounts, the amount and the purpose. */
    @Test
    public void transferToMyselfOpensItsStep() {
        WizardOwner owner = firstStep(WizardActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), WizardType.TO_MYSELF,
            "self_transfer", false), selftransfer.MySelfStepFragment.class).wizardOwner;
        assertEquals(WizardType.TO_MYSELF, owner.getWizardType());
        assertEquals(1, owner.getStepCount());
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
