package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of a toolbar over three document value rows.
 */
public abstract class ToolbarBaseBinding extends ViewDataBinding {
    @NonNull
    public final CaptionBase firstValue;
    @NonNull
    public final CaptionBase secondValue;
    @NonNull
    public final CaptionBase thirdValue;
    @NonNull
    public final MaterialToolbar toolbar;

    protected ToolbarBaseBinding(Object bindingComponent, View root, int localFieldCount, CaptionBase firstValue, CaptionBase secondValue, CaptionBase thirdValue, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
