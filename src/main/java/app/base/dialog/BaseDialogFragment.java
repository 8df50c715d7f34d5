package app.base.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import di.AppComponent;
import di.PresentationComponentHolder;

import kotlin.jvm.functions.Function1;

/**
 * A binding dialog with dependencies: inject runs on attach with the AppComponent that the application holds.
 * The files also name it app.base.BaseBindingDialogFragment.
 */
public abstract class BaseDialogFragment<B extends ViewBinding> extends BindingDialogFragment<B> {

    public BaseDialogFragment(Function1<? super LayoutInflater, ? extends B> binder) {
        super(binder);
    }

    /** No-op hook; a dialog with dependencies overrides it. */
    public void inject(AppComponent component) {
    }

    @Override
    public void onAttach(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof PresentationComponentHolder) {
            AppComponent component = ((PresentationComponentHolder) applicationContext).getComponent();
            if (component != null) {
                inject(component);
            }
        }
        super.onAttach(context);
    }
}
