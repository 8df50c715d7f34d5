package wizard;

import androidx.fragment.app.Fragment;

import wizard.action.WizardAction;

/**
 * One step of the payment wizard: its title, the fragment that shows it and the keys of the document fields
 * that it shows. The owner that it is attached to moves on from it (next) or passes its sign and save
 * clicks to the screen.
 */
public abstract class WizardStepActions {
    private static final String[] NO_FIELDS = new String[0];
    private WizardOwner owner;

    /** Joins the step to its wizard; each wizard attaches its steps once it has made them all. */
    public final void attach(WizardOwner owner) {
        this.owner = owner;
    }

    public final WizardOwner getOwner() {
        if (owner == null) {
            throw new IllegalStateException("Шаг не присоединён к визарду");
        }
        return owner;
    }

    public abstract String getTitle();

    public abstract Fragment createFragment();

    /** The keys of the document fields on this step; their errors mark the step in the indicator. */
    public String[] getFieldKeys() {
        return NO_FIELDS;
    }

    public void onNextClicked() {
        getOwner().goNext(this);
    }

    public void onSignClick() {
        getOwner().onAction(WizardAction.SIGN);
    }

    public void onSaveClick() {
        getOwner().onAction(WizardAction.SAVE);
    }
}
