package app.steps;

import app.payment.details.RecipientDetailsFragment;

/** The first step of a payment to a recipient: who is paid and to which bank account. */
public final class TitleStep extends steps.WizardStep {
    public TitleStep(String title) {
        super(title, RecipientDetailsFragment::new);
    }
}
