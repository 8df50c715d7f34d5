package selftransfer;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import com.melrinia.mobile.R;
import kotlin.jvm.internal.Reflection;
import navigation.Navigator;
import wizard.WizardOwner;
import wizard.WizardStepActions;
import wizard.WizardType;

/** A transfer between the client's own accounts (TO_MYSELF, SELF_TRANSFER): one step, the two accounts and the sum. */
public final class SelfTransferWizard extends WizardOwner implements Navigator {
    private final String title;
    private final List<WizardStepActions> steps;

    public SelfTransferWizard(WizardType wizardType, Context ctx) {
        super(wizardType);
        title = ctx.getString(R.string.self_transfer_wizard_title);
        steps = Collections.singletonList(new wizardstep.WizardStep(title, MySelfStepFragment::new));
        steps.get(0).attach(this);
        setCurrentStep(Reflection.getOrCreateKotlinClass(steps.get(0).getClass()));
        setNavigator(this);
    }

    /** The transfer type that the account fields find (payment, a deposit's replenishment or withdrawal): the one step serves each. */
    @Override
    public void applyTransferType(String transferType) {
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
