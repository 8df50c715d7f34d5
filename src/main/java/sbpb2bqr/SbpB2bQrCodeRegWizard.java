package sbpb2bqr;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import com.melrinia.mobile.R;
import kotlin.jvm.internal.Reflection;
import paymentlink.PaymentLinkStepFragment;
import wizard.WizardOwner;
import wizard.WizardStepActions;
import wizard.WizardType;

/** A fast-payment (SBP) B2B payment link (SBP_B2B_QR_CODE_REG): one step, the link's merchant, sum and purpose. */
public final class SbpB2bQrCodeRegWizard extends WizardOwner {
    private final String title;
    private final List<WizardStepActions> steps;

    public SbpB2bQrCodeRegWizard(WizardType wizardType, Context ctx) {
        super(wizardType);
        title = ctx.getString(R.string.sbp_payment_link_wizard_title);
        steps = Collections.singletonList(new wizardstep.WizardStep(title, PaymentLinkStepFragment::new));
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
