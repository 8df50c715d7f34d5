package dortania;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import app.dortania.CreateQrStepFragment;
import com.melrinia.mobile.R;
import kotlin.jvm.internal.Reflection;
import wizard.WizardOwner;
import wizard.WizardStepActions;
import wizard.WizardType;

/** A fast-payment (SBP) QR code registration (SBP_QR): one step, the QR code's account, sum and purpose. */
public final class SbpQrWizard extends WizardOwner {
    private final String title;
    private final List<WizardStepActions> steps;

    public SbpQrWizard(WizardType wizardType, Context ctx) {
        super(wizardType);
        title = ctx.getString(R.string.sbp_qr_wizard_title);
        steps = Collections.singletonList(new wizardstep.WizardStep(title, CreateQrStepFragment::new));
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
