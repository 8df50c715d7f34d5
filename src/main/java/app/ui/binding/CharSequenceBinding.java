/*
 * Abstract binding base that holds an enabled flag, a label and a hint; subclasses receive these
 * values through the three abstract setters and apply them in their own bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CharSequenceBinding extends ViewDataBinding {

    protected Boolean enabled;
    protected CharSequence label;

    protected CharSequence hint;

    protected CharSequenceBinding(Object bindingComponent, View root, int localFieldCount

    ) {
        super(bindingComponent, root, localFieldCount);

    }
    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setLabel(@Nullable CharSequence label);
    public abstract void setHint(@Nullable CharSequence hint);
}
