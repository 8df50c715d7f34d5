package base.ui;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;

import app.base.BaseFragment;

import di.AppComponent;
import di.ScreenComponent;

import kotlin.jvm.functions.Function1;

/**
 * A fragment over app.base.BaseFragment that is a screen of a wizard run: once attached it is injected from the
 * graph of the run that hosts it (di.ScreenComponent), and reads its binding through requireBinding().
 */
public abstract class BaseViewBindingFragment<B extends ViewBinding> extends BaseFragment<B> {

    public BaseViewBindingFragment(Function1<? super LayoutInflater, ? extends B> binder) {
        super(binder);
    }

    @Override
    public void injectComponent(AppComponent component) {
        super.injectComponent(component);
        inject(ScreenComponent.of(this));
    }

    /** Fills the screen's fields from the graph of its wizard run. */
    public abstract void inject(ScreenComponent component);

    /** The binding between onCreateView and onDestroyView; throws outside it. */
    protected final B requireBinding() {
        return getBinding();
    }

    /** A short message to the client (a toast from the host screen). */
    public void showMessage(String message) {
        showToast(message);
    }
}
