package app.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import di.AppComponent;
import di.PresentationComponentHolder;

import kotlin.jvm.functions.Function1;

/**
 * Base of the app's dialogs: inflates the ViewBinding through the given binder in onCreateView and keeps it
 * until onDestroyView. A dialog that needs dependencies overrides inject, which runs on attach when the
 * application holds the component. The files also name it base.BaseBindingDialogFragment,
 * base.BaseDialogFragment, base.BindingDialogFragment, dialog.BaseBindingDialog and
 * app.base.BaseBindingDialogFragment.
 */
public abstract class BaseDialogFragment<B extends ViewBinding> extends DialogFragment {

    private final Function1<LayoutInflater, B> binder;
    private B binding;

    @SuppressWarnings("unchecked")
    public BaseDialogFragment(Function1<? super LayoutInflater, ? extends B> binder) {
        this.binder = (Function1<LayoutInflater, B>) binder;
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = binder.invoke(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Throws outside onCreateView … onDestroyView. */
    protected final B getBinding() {
        B current = binding;
        if (current == null) {
            throw new IllegalStateException("The dialog's view is not created");
        }
        return current;
    }

    protected final B getViewBinding() {
        return getBinding();
    }
}
