/*
 * Wizard owner whose step list it builds, and whose list other code can then edit. The constructor
 * always creates a title step and a details step, adds an extra step when asked, attaches every
 * step to this owner and makes the last one current. removeSteps and insertStep change the same
 * mutable list later, and insertStep attaches each new step as it adds it.
 */
package app.wizard;

import android.content.Context;

import app.extrastep.ExtraStep;
import app.resources.ResourceIds2;
import app.steps.DetailsStep;
import steps.HcsDetailsWizardStep;
import app.steps.TitleStep;
import app.wizardowner.StepsEditor;
import wizard.WizardOwner;
import wizard.WizardStepActions;
import wizard.WizardType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.List;

public final class ConfigurableWizard extends WizardOwner implements StepsEditor {
    private final String title;
    /**
     * Kept after construction because insertStep needs it to read the HcsDetailsWizardStep name.
     */
    private final Context context;
    private final boolean withExtraStep;
    private final List<WizardStepActions> steps;

    public ConfigurableWizard(
            WizardType wizardType, Context ctx,
            boolean withExtraStep
    ) {
        super(wizardType);
        this.context = ctx;
        this.withExtraStep = withExtraStep;

        title = ctx.getString(ResourceIds2.wizardTitle);
        steps = CollectionsKt.mutableListOf(
                new TitleStep(ctx.getString(ResourceIds2.titleStepName)),
                new DetailsStep(ctx.getString(ResourceIds2.detailsStepName))
        );
        if (withExtraStep) {
            steps.add(new ExtraStep(ctx.getString(ResourceIds2.extraStepName)));
        }
        // Each step is attached to this owner before the current step is chosen.
        for (WizardStepActions wizardStepActions : steps) wizardStepActions.attach(this);

        // The last step in the list becomes current, so it is the extra step when withExtraStep is
        // true and the details step otherwise.
        setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.last(steps).getClass()));
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    protected List<WizardStepActions> getSteps() {
        return steps;
    }

    @Override
    public void removeSteps(KClass<? extends WizardStepActions> step) {
        // Removes every step whose runtime class equals step, so duplicates all go; a class with
        // no match leaves the list unchanged.
        Object container = steps;
        Function1<WizardStepActions, Boolean> fun1 = new Function1() {
            @Override
            public Object invoke(Object wizardStepActions) {
                Intrinsics.checkNotNullParameter(wizardStepActions, "stp");
                return Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(wizardStepActions.getClass()), step);
            }
        };
        ((List<WizardStepActions>) container).removeIf(obj -> (Boolean) fun1.invoke((WizardStepActions) obj));
    }

    @Override
    public void insertStep(int position, KClass<? extends WizardStepActions> step) {
        Intrinsics.checkNotNullParameter(step, "step");
        WizardStepActions stepInstance = null;
        // HcsDetailsWizardStep takes its name from resources; any other class must have an accessible
        // no-argument constructor.
        if (Intrinsics.areEqual(JvmClassMappingKt.getJavaClass(step), HcsDetailsWizardStep.class)) {
            stepInstance = new HcsDetailsWizardStep(context.getString(ResourceIds2.idStepName));
        } else {
            try {
                // newInstance throws InstantiationException for abstract classes or missing
                // no-argument constructors and IllegalAccessException when the constructor is not
                // accessible.
                stepInstance = (WizardStepActions) JvmClassMappingKt.getJavaClass(step).newInstance();
            } catch (IllegalAccessException | InstantiationException e) {
                // Passes the checked exception on unchanged, without declaring it
                throw ConfigurableWizard.<RuntimeException>rethrow(e);
            }
        }

        if (stepInstance != null) {
            // The list's add throws IndexOutOfBoundsException unless position is between 0 and the
            // current size, in which case the step is neither added nor attached.
            steps.add(position, stepInstance);
            stepInstance.attach(this);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
