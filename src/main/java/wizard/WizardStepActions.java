package wizard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import wizard.action.WizardAction;

/**
 * One step of the payment wizard: its title, the fragment that shows it and the keys of the document fields
 * that it shows. The owner that it is attached to moves on from it (next) or passes its sign and save
 * clicks to the screen. Its screen attaches itself once it is shown; the step then gives it its title and
 * moves on only when the screen's fields are filled.
 */
public abstract class WizardStepActions {
    private static final String[] NO_FIELDS = new String[0];
    private WizardOwner owner;
    private String title;
    private Function0<? extends Fragment> fragmentFactory;
    private WizardStepView view;

    protected WizardStepActions() {
    }

    /** A step with the title that makes its screen with the factory. */
    protected WizardStepActions(String title, Function0<? extends Fragment> fragmentFactory) {
        this.title = title;
        this.fragmentFactory = fragmentFactory;
    }

    /** Joins the step to its wizard; each wizard attaches its steps once it has made them all. */
    public final void attach(WizardOwner owner) {
        this.owner = owner;
    }

    public final void setOwner(WizardOwner owner) {
        attach(owner);
    }

    /** Joins the step to its screen, which gets the step's title. */
    public final void attach(WizardStepView view) {
        this.view = view;
        view.setTitle(getTitle());
    }

    public final void attachView(WizardStepView view) {
        attach(view);
    }

    public final WizardOwner getOwner() {
        if (owner == null) {
            throw new IllegalStateException("Шаг не присоединён к визарду");
        }
        return owner;
    }

    public String getTitle() {
        return title;
    }

    public Fragment createFragment() {
        return fragmentFactory.invoke();
    }

    /** The keys of the document fields on this step; their errors mark the step in the indicator. */
    public String[] getFieldKeys() {
        return view != null ? view.getFieldKeys() : NO_FIELDS;
    }

    /** Moves on when the screen's fields are filled. */
    public void onNextClicked() {
        if (view == null || view.isAllFieldsValid()) {
            getOwner().goNext(this);
        }
    }

    /** Moves on; the screen has checked its own form. */
    public final void goNext() {
        getOwner().goNext(this);
    }

    public void goBack() {
        getOwner().goBack(this);
    }

    public void onSignClick() {
        if (view == null || view.isAllFieldsValid()) {
            getOwner().onAction(WizardAction.SIGN);
        }
    }

    public void onSaveClick() {
        getOwner().onAction(WizardAction.SAVE);
    }
}
