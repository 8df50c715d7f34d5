/*
 * A provider of builders for the payment flow's parts, made through its nested Builder, which
 * takes a step wizard and an error result through chainable setters before build() returns the
 * provider.
 */
package component;

import feature.ConfirmComponent;
import feature.component.ItemComponent;
import feature.PaymentComponent;
import app.result.ErrorResult;
import selector.SelectorComponent;
import app.wizard.steps.StepWizard;

public interface ComponentProvider {

    ItemComponent.Builder getAmountBuilder();

    ConfirmComponent.Builder getConfirmBuilder();

    PaymentComponent.Builder getPaymentBuilder();

    SelectorComponent.Builder getSelectorBuilder();

    StepManagerInjector.Builder getStepManagerBuilder();

    interface Builder {

        ComponentProvider build();

        Builder withDetails(StepWizard paymentView);

        Builder withSettings(ErrorResult savedInstanceState);
    }
}
