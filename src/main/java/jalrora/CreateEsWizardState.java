/*
 * Defines a wizard with three tab pages in a fixed order: third, first, then second. Each page is
 * told its owner on construction, and the first page in that list becomes the current step. The
 * wizard parcels as one int marker. Reading it back discards the value and builds a fresh wizard,
 * so the current step and any page state are not carried across.
 */
package jalrora;

import android.os.Parcel;
import android.os.Parcelable;

import app.payments.tabs.FirstTabFragmentPage;
import app.payments.tabs.SecondTabFragmentPage;
import app.payments.tabs.ThirdTabFragmentPage;
import app.wizard.steps.StepWizard;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.wizard.step.WizardStep;

public final class CreateEsWizardState extends StepWizard {
    /**
     * The list order sets the starting step: ThirdTabFragmentPage is first here, so it becomes
     * current.
     */
    private final List<WizardStep> steps = CollectionsKt.listOf(new WizardStep[]{new ThirdTabFragmentPage(), new FirstTabFragmentPage(), new SecondTabFragmentPage()});

    public CreateEsWizardState() {
        for (WizardStep wizardStep : steps) {
            wizardStep.setWizard(this);
        }
        setCurrentStep(Reflection.getOrCreateKotlinClass(((WizardStep) CollectionsKt.first(steps)).getClass()));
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
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the marker 1 is written; createFromParcel reads it and ignores the value.
        out.writeInt(1);
    }

    public static final class WizardStateCreator implements Parcelable.Creator<CreateEsWizardState> {

        @Override
        public final CreateEsWizardState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new CreateEsWizardState();
        }

        @Override
        public final CreateEsWizardState[] newArray(int size) {
            return new CreateEsWizardState[size];
        }
    }

    public static final Parcelable.Creator<CreateEsWizardState> CREATOR = new WizardStateCreator();

}
