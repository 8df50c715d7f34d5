package card;

import java.util.Collections;
import java.util.List;

import app.payment.model.BankLookupRequest;
import wizard.WizardOwner;
import wizard.WizardStepActions;
import wizard.WizardType;

/**
 * The owner of a one-screen document form (no steps): it hands the form's document and its wizard type to
 * the field views that the screen builds (SbpCreateB2bTransferPresenter binds the fast-payment transfer to it).
 */
public final class CardWrap extends WizardOwner {

    public CardWrap(WizardType wizardType) {
        super(wizardType);
    }

    /** The document the form's fields show. */
    public void bind(BankLookupRequest model) {
        putModel(model);
    }

    @Override
    protected List<WizardStepActions> getSteps() {
        return Collections.emptyList();
    }
}
