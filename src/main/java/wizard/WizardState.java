package wizard;

import android.os.Parcel;
import android.os.Parcelable;

import app.wizard.page.ChargePageDescriptor;
import app.wizard.step.WizardStep;
import app.wizard.steps.StepWizard;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * The steps of a signature key's password change: one step, the old password and the new one twice
 * (ChangePasswordStepFragment), after which the step manager sends the change.
 */
public final class WizardState extends StepWizard {
    private final List<WizardStep> steps = CollectionsKt.listOf(new WizardStep[]{new ChargePageDescriptor()});

    public WizardState() {
        for (WizardStep wizardStep : steps) {
            wizardStep.setWizard(this);
        }
        setCurrentStep(Reflection.getOrCreateKotlinClass(ChargePageDescriptor.class));
    }

    @Override
    protected List<WizardStep> getSteps() {
        return steps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // No step state goes into the parcel: a restored wizard starts again at its step.
        out.writeInt(1);
    }

    public static final Parcelable.Creator<WizardState> CREATOR = new Parcelable.Creator<WizardState>() {
        @Override
        public WizardState createFromParcel(Parcel parcel) {
            parcel.readInt();
            return new WizardState();
        }

        @Override
        public WizardState[] newArray(int size) {
            return new WizardState[size];
        }
    };
}
