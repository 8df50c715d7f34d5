package sbpgetpaymentwizard;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import app.wizard.sbp.SbpGetPaymentStepFragment;
import com.melrinia.mobile.R;
import kotlin.jvm.internal.Reflection;
import sbpgetpaymentstep.SbpGetPaymentStep;
import wizard.WizardOwner;
import wizard.WizardStepActions;
import wizard.WizardType;

/** The fast-payment (SBP) get-payment wizard: one step, the merchant's customer that the payment is asked from. */
public final class SbpGetPaymentWizard extends WizardOwner {
    private final String title;
    private final List<WizardStepActions> steps;

    public SbpGetPaymentWizard(WizardType wizardType, Context ctx) {
        super(wizardType);
        title = ctx.getString(R.string.sbp_get_payment_wizard_title);
        steps = Collections.singletonList(new SbpGetPaymentStep(ctx.getString(R.string.sbp_get_payment_step_title), SbpGetPaymentStepFragment::new));
        steps.get(0).attach(this);
        setCurrentStep(Reflection.getOrCreateKotlinClass(steps.get(0).getClass()));
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    protected List<WizardStepActions> getSteps() {
        return steps;
    }
}
