/*
 * Abstract binding base that holds an enabled flag, a label and a string value; subclasses receive
 * these through the three abstract setters and decide how each reaches their views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {

    protected Boolean enabled;
    protected CharSequence label;
    protected String value;



    protected TextValueBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setEnabled(@Nullable Boolean enabled);
    public abstract void setLabel(@Nullable CharSequence label);
    public abstract void setValue(@Nullable String value);
  }
