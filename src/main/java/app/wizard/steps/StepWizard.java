/*
 * Keeps an ordered list of wizard steps, which subclasses supply through getSteps, and moves
 * between them by step class. advance moves forward one step or reports completion, and
 * goToStepIndex moves only backward. Each move sets currentStep before notifying the optional
 * StepWizardListener. currentStep and the ResultState must be set before their getters are used,
 * otherwise those getters throw.
 */
package app.wizard.steps;

import android.os.Parcelable;

import app.result.ResultState;
import app.util.ActivityResultHelper;
import app.wizard.step.WizardStep;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import kotlin.reflect.KClass;

import kotlin.collections.CollectionsKt;

public abstract class StepWizard implements Parcelable {

    /**
     * Holds the step's class, not the step object, and stays null until setCurrentStep runs.
     */
    protected KClass<? extends WizardStep> currentStep;

    /**
     * Optional; every notification is skipped while it is null.
     */
    private StepWizardListener stepListener;

    private ResultState stepManager;

    private WizardStep getNextStep(KClass<? extends WizardStep> stepClass) {
        int currentIndex = indexOfStep(stepClass);

        if (currentIndex == -1) {
            throw new IllegalStateException("Не найден текущий шаг");
        }
        // With three steps, index 2 is the last, so there is no index 3 to return.
        if (currentIndex == getStepCount() - 1) {
            throw new IllegalStateException("Данный шаг является последним");
        }

        int nextStepIndex = currentIndex + 1;
        return getStep(nextStepIndex);
    }

    private int indexOfStep(KClass<? extends WizardStep> step) {
        int index = 0;
        for (WizardStep s : getSteps()) {
            // Uses exact class equality, so a subclass of the requested class does not match here,
            // unlike findStep; the first match wins.
            if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(s.getClass()), step)) {
                return index;
            }
            index++;
        }

        return -1;
    }

    protected final KClass<? extends WizardStep> getCurrentStep() {
        KClass<? extends WizardStep> step = currentStep;
        if (step != null) {
            return step;
        }
        // throws: the current step has not been set yet
        Intrinsics.throwUninitializedPropertyAccessException("currentStep");
        return null;
    }

    protected abstract List<WizardStep> getSteps();

    private boolean isLastStep(KClass<? extends WizardStep> step) {
        // An unknown class gives -1, which counts as last only for an empty list, because -1
        // equals 0 - 1.
        return indexOfStep(step) == getStepCount() - 1;
    }

    private void goToNextStep(KClass<? extends WizardStep> currentStep) {
        KClass<? extends WizardStep> nextStep = Reflection.getOrCreateKotlinClass(
                getNextStep(currentStep).getClass()
        );

        switchToStep(nextStep);
    }

    private void switchToStep(KClass<? extends WizardStep> goToStep) {
        int stepIndex = indexOfStep(goToStep);
        // The current step is set before the listener runs, so a listener that reads
        // getCurrentStep sees the new step.
        setCurrentStep(goToStep);

        if (stepListener != null) {
            stepListener.onStepChanged(stepIndex);
        }
    }

    public final void advance(KClass<? extends WizardStep> currentStep) {
        // A class that is not in a non-empty list falls through to goToNextStep, which throws.
        if (isLastStep(currentStep)) {
            if (stepListener != null) {
                stepListener.onFinished();
            }
        } else {
            goToNextStep(currentStep);
        }
    }

    public final void goToStepIndex(int index) {
        // Only a smaller index moves. With a current index of 2, indexes 0 and 1 switch back,
        // while 2 or higher go to ActivityResultHelper.handle instead.
        if (index < indexOfStep(getCurrentStep())) {
            KClass<? extends WizardStep> goToStep = Reflection.getOrCreateKotlinClass(getStep(index).getClass());
            switchToStep(goToStep);
        } else {
            ActivityResultHelper.handle(this);
        }
    }

    // first step that is an instance of the given class, or null
    public final <S extends WizardStep> S findStep(KClass<? extends S> step) {
        Intrinsics.checkNotNullParameter(step, "step");
        // Matches by instanceof, so a subclass counts. When nothing matches, first throws
        // NoSuchElementException rather than returning null.
        return (S) CollectionsKt.first(CollectionsKt.filterIsInstance((Iterable) getSteps(), JvmClassMappingKt.getJavaClass(step)));
    }

    public final WizardStep getStep(int stepIndex) {
        return getSteps().get(stepIndex);
    }

    public final int getStepCount() {
        return getSteps().size();
    }

    public final void setStepListener(StepWizardListener listener) {
        this.stepListener = listener;
    }

    public ResultState getStepManager() {
        ResultState stepResultModel = stepManager;
        if (stepResultModel == null) {
            throw new IllegalStateException("Модель менеджера шагов не инициализирована".toString());
        }
        return stepResultModel;
    }

    public final void setStepManager(ResultState model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.stepManager = model;
    }

    protected final void setCurrentStep(KClass<? extends WizardStep> step) {
        Intrinsics.checkNotNullParameter(step, "<set-?>");
        this.currentStep = step;
    }
}
