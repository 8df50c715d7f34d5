package app.wizard.fragment;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.wizard.di.WizardComponent;
import app.wizard.di.WizardComponentHolder;
import kotlin.jvm.functions.Function1;
import wizard.WizardStepView;

/**
 * The screen of one step of a payment wizard, a page of the wizard screen. It is injected from the wizard's
 * graph when it is attached; its step (found in the wizard by class) is then attached to it, gives it its
 * title and asks it whether its fields are filled before the wizard moves on.
 */
public abstract class BindingWizardStepFragment<B extends ViewBinding> extends BaseFragment<B> implements WizardStepView {
    private static final String[] NO_FIELDS = new String[0];

    public BindingWizardStepFragment(Function1<? super LayoutInflater, ? extends B> binder) {
        super(binder);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject(((WizardComponentHolder) requireActivity()).getWizardComponent());
    }

    /** Fills the screen's fields from the wizard's graph. */
    public abstract void inject(WizardComponent component);

    @Override
    public void setTitle(String title) {
    }

    @Override
    public boolean isAllFieldsValid() {
        return true;
    }

    @Override
    public String[] getFieldKeys() {
        return NO_FIELDS;
    }
}
