/*
 * When the fragment builds its view, inflates getLayoutId's layout through data binding, stores
 * the binding for subclasses and returns its root as the fragment view; getBinding and setBinding
 * keep the field from being read or set as null.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<B extends ViewDataBinding> extends Fragment {
    protected B binding;

    private final View inflateView(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself; container may be null.
        B inflated = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        setBinding(inflated);
        View view = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflateView(inflater, container);
    }

    protected final B getBinding() {
        B current = this.binding;
        if (current != null) {
            return current;
        }
        // Reading the binding before onCreateView has set it throws here, so the return below is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public abstract int getLayoutId();

    protected final void setBinding(B value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.binding = value;
    }
}
