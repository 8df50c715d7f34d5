/*
 * Abstract data-binding base for a layout with two TextViews, whose texts are set through abstract
 * setters supplied by a subclass; setTitle and setValue forward to them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {

    // views
    public final TextView firstTextView;
    public final TextView secondTextView;

    // properties
    protected CharSequence firstText;
    /**
     * Latest text values, written by the subclass setters.
     */
    protected CharSequence secondText;

    protected DualTextBinding(Object component, View root, int fieldCount,
                              TextView firstTextView,
                              TextView secondTextView) {
        super(component, root, fieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public abstract void setFirstText(CharSequence firstText);
    public abstract void setSecondText(CharSequence secondText);

    /** The two texts are also set as a title and a value. */
    public void setTitle(CharSequence title) {
        setFirstText(title);
    }

    /**
     * Delegates to setSecondText, so a subclass overriding that setter changes both entry points.
     */
    public void setValue(CharSequence value) {
        setSecondText(value);
    }
}
