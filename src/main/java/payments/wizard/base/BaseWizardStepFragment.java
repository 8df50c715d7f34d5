/*
 * Base for wizard step fragments that take their dependency component from the hosting activity
 * instead of the application component. The final injectComponent(AppComponent) only null-checks
 * its argument. It checks that the host is a StepManagerActivity and passes that activity's step
 * manager component to the abstract overload each subclass implements.
 */
package payments.wizard.base;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;

import com.melrinia.mobile.presentation.feature.payments.step_manager.StepManagerActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

import di.AppComponent;

import component.ComponentProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import injectable.ComponentInjectable;

import app.util.ActivityResultHelper;

/**
 * Базовый фрагмент для шага визарда
 * <p>
 * Компонент берется из активности {@link StepManagerActivity}
 */
public abstract class BaseWizardStepFragment<B extends ViewBinding> extends BaseFragment<B> implements ComponentInjectable {

    private final Function1<LayoutInflater, B> binder3;

    /**
     * The binding factory goes to the base class and is also kept, cast to exact types, in
     * binder3.
     */
    public BaseWizardStepFragment(final Function1<? super LayoutInflater, ? extends B> binder) {
        super(binder);
        Intrinsics.checkNotNullParameter(binder, "binder");
        this.binder3 = (Function1<LayoutInflater, B>) binder;
    }

    @Override
    public final void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // requireActivity throws if the fragment is not attached, so injection must happen while a
        // host exists.
        FragmentActivity fragmentActivity = requireActivity();
        StepManagerActivity stepManagerActivity;
        if (fragmentActivity instanceof StepManagerActivity) {
            stepManagerActivity = (StepManagerActivity) fragmentActivity;
        } else {
            stepManagerActivity = null;
        }

        // Any other host activity fails here with an IllegalStateException naming the wizard
        // activity.
        if (stepManagerActivity == null) {
            throw new IllegalStateException(("Фрагмент визарда должен быть запущен из активности " + ActivityResultHelper.nameOf(WizardActivity.COMPANION)).toString());
        } else {
            // Hands off to the subclass overload with the activity's step manager component.
            this.injectComponent(stepManagerActivity.getStepManagerComponent());
        }
    }

    /**
     * Метод по инжекту в дочерние классы
     *
     * @param component - компонент
     */
    abstract public void injectComponent(ComponentProvider component);
}
