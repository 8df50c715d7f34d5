package app.documents;

import static org.junit.Assert.assertEquals;

import com.melrinia.mobile.presentation.feature.payments.wizard.model.ObservableDocModel;

import java.util.HashMap;
import java.util.Map;

import card.CardWrap;
import wizard.WizardType;

import org.junit.Test;

/**
 * Budget and tax payment rules: the charge basis zeroes the fields that don't apply to it, and the KBK
 * reference book is narrowed to the wizard's kind of payment (customs or budget).
 */
public class BudgetPaymentRulesTest {

    @Test
    public void chargeBasisZeroesTheFieldsThatDontApply() {
        assertEquals("0 x x", applyBasis("ТП"));
        assertEquals("x 0 x", applyBasis("АП"));
        assertEquals("0 x 0", applyBasis("ЗД"));
        assertEquals("x x x", applyBasis("ДЕ"));
    }

    @Test
    public void kbkReferenceBookFollowsTheWizard() {
        assertEquals("[payment_type]=='customs'", new CardWrap(WizardType.TO_CUSTOMS).getKbkFilter());
        assertEquals("[payment_type]=='budget'", new CardWrap(WizardType.TO_BUDGET).getKbkFilter());
    }

    private static String applyBasis(String basis) {
        Map<String, String> content = new HashMap<>();
        content.put("FIRST", "x");
        content.put("SECOND", "x");
        content.put("THIRD", "x");
        ObservableDocModel model = new ObservableDocModel("budget_payment", content, new HashMap<>(), false, false, "", null);
        new ChargeBasisUseCase().observable(new ChargeBasisUseCase.ChargeBasisParams(basis, model)).blockingAwait();
        return model.getFirstField().getText() + " " + model.getSecondField().getText() + " " + model.getThirdField().getText();
    }
}
