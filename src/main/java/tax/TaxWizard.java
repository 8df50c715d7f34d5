package tax;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.customs.step.ChargeBasisStep;
import app.extrastep.ExtraStep;
import app.resources.ResourceIds2;
import com.melrinia.mobile.R;
import kotlin.jvm.internal.Reflection;
import steps.RcptWizardStep;
import steps.WizardStep;
import wizard.WizardOwner;
import wizard.WizardStepActions;
import wizard.WizardType;

/**
 * The payment to the tax office: budget details (payer status, KBK, OKTMO), the payment basis, the tax office's
 * account and its INN, KPP and name, the payment details, and the additional services when detailed.
 */
public final class TaxWizard extends WizardOwner {
    private final String title;
    private final List<WizardStepActions> steps = new ArrayList<>();

    public TaxWizard(WizardType wizardType, Context ctx, boolean detailed) {
        super(wizardType);
        title = ctx.getString(R.string.tax_wizard_title);
        steps.add(new conversionsteps.WizardStep(ctx.getString(R.string.budget_details_step_title)));
        steps.add(new ChargeBasisStep(ctx.getString(R.string.charge_basis_step_title)));
        steps.add(new RcptWizardStep(ctx.getString(R.string.rcpt_account_step_title)));
        steps.add(new conversionsteps.ConfirmStep(ctx.getString(R.string.rcpt_details_step_title)));
        steps.add(new WizardStep(ctx.getString(R.string.payment_details_step_title), tax.wizard.step.PaymentDetailsStepFragment::new));
        if (detailed) {
            steps.add(new ExtraStep(ctx.getString(ResourceIds2.extraStepName)));
        }
        for (WizardStepActions step : steps) step.attach(this);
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
