package fragments;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.wizard.di.WizardComponent;
import app.wizard.fragment.BindingWizardStepFragment;
import graph.StepComponentProvider;
import kotlin.jvm.functions.Function1;

/**
 * A wizard step screen with its own forward and back buttons (the cash request's client step): injected
 * from the wizard's graph, it moves the wizard on only when its form is valid.
 */
public abstract class BaseStepFragment<B extends ViewBinding> extends BindingWizardStepFragment<B> {

    public BaseStepFragment(Function1<? super LayoutInflater, ? extends B> binder) {
        super(binder);
    }

    @Override
    public final void inject(WizardComponent component) {
        injectComponent(component);
    }

    /** Fills the screen's fields from the wizard's graph. */
    public abstract void injectComponent(StepComponentProvider component);

    /** Whether every checked field of the form holds a valid value. */
    public abstract boolean isFormValid();

    @Override
    public boolean isAllFieldsValid() {
        return isFormValid();
    }
}
