package app.wizard.di;

/** The screen that hosts the steps of a payment wizard and holds the graph of its run. */
public interface WizardComponentHolder {
    WizardComponent getWizardComponent();
}
