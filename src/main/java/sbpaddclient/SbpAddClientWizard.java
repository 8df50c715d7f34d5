package sbpaddclient;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import com.melrinia.mobile.R;
import kotlin.jvm.internal.Reflection;
import wizard.WizardOwner;
import wizard.WizardStepActions;
import wizard.WizardType;

/** A new customer of a fast-payment (SBP) merchant, registered with a QR code: one step. */
public final class SbpAddClientWizard extends WizardOwner {
    private final String title;
    private final List<WizardStepActions> steps;

    public SbpAddClientWizard(WizardType wizardType, Context ctx) {
        super(wizardType);
        title = ctx.getString(R.string.sbp_add_client_wizard_title);
        steps = Collections.singletonList(new wizardstep.WizardStep(title, CreateClientStepFragment::new));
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
