package wizard;

/** The screen of a wizard step, as its step sees it. */
public interface WizardStepView {
    void setTitle(String title);

    /** Checks each field of the step; the wizard moves on only when all pass. */
    boolean isAllFieldsValid();

    /** The keys of the document fields that the step shows. */
    String[] getFieldKeys();
}
