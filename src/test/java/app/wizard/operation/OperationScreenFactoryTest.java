package app.wizard.operation;

import static org.junit.Assert.assertSame;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.jvm.internal.Reflection;
import wizard.WizardOwner;
import wizard.WizardType;

/**
 * Each step screen finds its step in the wizard by a class; in a detailed wizard (with additional services) every screen
 * must find its own step, or its next button moves the wizard from another one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OperationScreenFactoryTest {

    @Test
    public void eachScreenOfADetailedBudgetPaymentFindsItsOwnStep() {
        WizardOwner budget = detailed(WizardType.TO_BUDGET);
        assertSame(budget.getStep(0), budget.findStep(Reflection.getOrCreateKotlinClass(conversionsteps.WizardStep.class)));
        assertSame(budget.getStep(1), budget.findStep(Reflection.getOrCreateKotlinClass(step.WizardStep.class)));
        assertSame(budget.getStep(2), budget.findStep(Reflection.getOrCreateKotlinClass(steps.RcptAccountStepController.class)));
        assertSame(budget.getStep(3), budget.findStep(Reflection.getOrCreateKotlinClass(steps.PaymentDetailsStepController.class)));
        // The additional services screen looks its step up as app.wizard.step.WizardStep.
        assertSame(budget.getStep(4), budget.findStep(Reflection.getOrCreateKotlinClass(app.wizard.step.WizardStep.class)));
    }

    @Test
    public void eachScreenOfADetailedPrivatePersonPaymentFindsItsOwnStep() {
        WizardOwner person = detailed(WizardType.TO_PRIVATE_PERSON);
        assertSame(person.getStep(0), person.findStep(Reflection.getOrCreateKotlinClass(steps.WizardStep.class)));
        assertSame(person.getStep(1), person.findStep(Reflection.getOrCreateKotlinClass(steps.RcptWizardStep.class)));
        assertSame(person.getStep(2), person.findStep(Reflection.getOrCreateKotlinClass(step.WizardStep.class)));
        assertSame(person.getStep(3), person.findStep(Reflection.getOrCreateKotlinClass(app.wizard.step.WizardStep.class)));
    }

    private static WizardOwner detailed(WizardType type) {
        return OperationScreenFactoryProvider.newInstance(new HashMap<>(), true, RuntimeEnvironment.getApplication()).createScreen(type);
    }
}
