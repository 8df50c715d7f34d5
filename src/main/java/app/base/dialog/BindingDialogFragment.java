package app.base.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import app.payment.util.DialogCallbackKt;

import kotlin.jvm.functions.Function1;

/**
 * Base of the app's dialogs: inflates the ViewBinding through the given binder in onCreateView and keeps it
 * until onDestroyView. The files also name it base.BindingDialogFragment, base.BaseBindingDialogFragment,
 * base.BaseDialogFragment and dialog.BaseBindingDialog.
 */
public abstract class BindingDialogFragment<B extends ViewBinding> extends DialogFragment {

    private final Function1<LayoutInflater, B> binder;
    private B binding;

    @SuppressWarnings("unchecked")
    public BindingDialogFragment(Function1<? super LayoutInflater, ? extends B> binder) {
        this.binder = (Function1<LayoutInflater, B>) binder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = binder.invoke(inflater);
        return binding.getRoot();
    }

    /** Touches inside the dialog also reach the activity's onUserInteraction (the session inactivity timer). */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogCallbackKt.wrapDialogCallback(this, requireActivity());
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
