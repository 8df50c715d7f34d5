package tax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import app.budget.wizard.BudgetDetailsStepFragment;
import bankstub.Bank;
import di.BankSession;
import di.ScreenTaps;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import di.RxSchedulers;
import wizard.WizardOwner;
import wizard.WizardType;
import wizard.action.WizardAction;

/** A tax payment as the payments tab's chooser opens it (TO_TAX): its budget details, basis, tax office's account and sum,
 * filled in the wizard's document, are checked and saved at the bank. */
@RunWith(RobolectricTestRunner.class)
public class TaxPaymentWizardTest {
    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();
    private BankSession bank;
    private WizardOwner owner;

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
        bank.savePin("12345");
        WizardActivity screen = Robolectric.buildActivity(WizardActivity.class, WizardActivity.WizardIntentFactory.createIntent$default(
            WizardActivity.COMPANION, RuntimeEnvironment.getApplication(), WizardType.TO_TAX, null, false, 4, null)).setup().get();
        BankSession.await(() -> step(screen) != null && step(screen).getView() != null);
        owner = step(screen).getWizardOwner();
        android.view.View page = step(screen).requireView();
        EditFieldView creator = page.findViewById(R.id.ef_charge_creator);
        // The step is settled once the bank's payer statuses are in (the payer-status field shows the chosen one);
        // its KBK and OKTMO views are bound to the document's fields and write what they show into them.
        BankSession.await(() -> !creator.getText().isEmpty());
        var document = owner.getDocument();
        document.getField("CHARGE_CREATOR").setValue("01"); // the bank's payer status of a taxpaying company, and its VAT KBK
        ((EditFieldView) page.findViewById(R.id.ef_charge_kbk)).setText("18210301000011000110"); // as the KBK thesaurus's choice
        ScreenTaps.type(page.findViewById(R.id.ef_charge_okato), "45000000");
        document.getField("CHARGE_BASIS").setValue("ТП");
        document.getField("CHARGE_PERIOD").setValue("КВ.03.2026");
        // The recipient step's fields: the treasury's name, INN and KPP.
        document.getRcptName().setValue("Казначейство России (ФНС России)");
        document.getRcptInn().setValue("7727406020");
        document.getRcptKpp().setValue("770801001");
        document.getField("RCPT_BANK_BIC").setValue("017003983");
        document.getField("RCPT_ACCOUNT").setValue("03100643000000018500");
        document.getField("RCPT_BANK_ACC").setValue("40102810445370000059");
        document.getAmount().setValue("25000.00");
        document.getPaymentDetailsField().setValue("НДС за 3 квартал 2026 г.");
    }

    @After
    public void tearDown() { bank.close(); }

    @Test
    public void filledTaxPaymentIsSavedAtTheBank() {
        var documents = bank.organization().documents;
        int before = documents.size();
        owner.onAction(WizardAction.SAVE);
        BankSession.await(() -> documents.size() > before);
        Bank.Document saved = documents.get(documents.size() - 1);
        assertEquals("payment", saved.type);
        assertEquals(Bank.NEW, saved.status);
        assertEquals("18210301000011000110", saved.text("CHARGE_KBK"));
        assertEquals("45000000", saved.text("CHARGE_OKATO"));
        assertEquals("03100643000000018500", saved.text("RCPT_ACCOUNT"));
        assertEquals("7727406020", saved.text("RCPT_INN"));
        assertTrue(saved.text("AMOUNT").startsWith("25000"));
    }

    private static BudgetDetailsStepFragment step(WizardActivity screen) {
        return (BudgetDetailsStepFragment) screen.getSupportFragmentManager().getFragments().stream()
            .filter(fragment -> fragment instanceof BudgetDetailsStepFragment).findFirst().orElse(null);
    }
}
