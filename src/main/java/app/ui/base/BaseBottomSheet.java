package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;

/**
 * Base of the app's bottom sheets: inflates the ViewBinding through the given binder in onCreateView and
 * keeps it until onDestroyView.
 */
public abstract class BaseBottomSheet<B extends ViewBinding> extends BottomSheetDialogFragment {

    private final Function1<LayoutInflater, B> binder;
    private B binding;

    @SuppressWarnings("unchecked")
    public BaseBottomSheet(Function1<? super LayoutInflater, ? extends B> binder) {
        this.binder = (Function1<LayoutInflater, B>) binder;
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
            throw new IllegalStateException("The sheet's view is not created");
        }
        return current;
    }
}
