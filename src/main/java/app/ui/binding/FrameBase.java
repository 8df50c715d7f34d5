package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout whose root is a single FrameLayout.
 */
public abstract class FrameBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    protected FrameBase(Object bindingComponent, View root, int localFieldCount,
            FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected void setRootView(View root) {
        setRootTag(root);
    }
}
