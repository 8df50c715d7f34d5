package graph;

import app.cashrequest.wizard.CashRequestWizardClientStepFragment;
import app.wizard.di.WizardComponent;

/**
 * The part of a payment wizard's graph that the cash request's client step is injected from
 * (app.wizard.di.WizardComponent is one).
 */
public interface StepComponentProvider {

    WizardComponent.Injector<CashRequestWizardClientStepFragment> getAmountBuilder();
}
