package payment.wizard;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import di.AppComponent;
import kotlin.jvm.functions.Function1;
import wizard.WizardStepView;

/**
 * The screen of a wizard step that is injected from the app's graph (the private person's payment details):
 * the base hands the graph to inject, and the step asks the screen's form whether its fields are valid.
 */
public abstract class BaseWizardFragment<B extends ViewBinding> extends BaseFragment<B> implements WizardStepView {

    public BaseWizardFragment(Function1<? super LayoutInflater, ? extends B> binder) {
        super(binder);
    }

    /** Fills the screen's fields from the graph. */
    public abstract void inject(AppComponent component);

    /** Whether every checked field of the form holds a valid value. */
    public abstract boolean isFormValid();

    @Override
    public void injectComponent(AppComponent component) {
        super.injectComponent(component);
        inject(component);
    }

    @Override
    public boolean isAllFieldsValid() {
        return isFormValid();
    }
}
