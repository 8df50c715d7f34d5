/*
 * Receives step changes as list indexes, plus a signal when advance is called on the last step.
 */
package app.wizard.steps;

public interface StepWizardListener {

    void onStepChanged(int stepIndex);

    void onFinished();

}
