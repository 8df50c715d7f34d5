package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a document value row (res/layout/row_document_value.xml): a label over a value. The
 * generated names are title and subtitle; callers also set them as label and value.
 */
public abstract class CaptionBase extends ViewDataBinding {
    @Bindable
    protected CharSequence title;
    @Bindable
    protected CharSequence subtitle;

    protected CaptionBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(@Nullable CharSequence title);

    public abstract void setSubtitle(@Nullable CharSequence subtitle);

    public void setLabel(@Nullable CharSequence label) {
        setTitle(label);
    }

    public void setCaption(@Nullable CharSequence caption) {
        setTitle(caption);
    }

    public void setValue(@Nullable CharSequence value) {
        setSubtitle(value);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected void setRootView(View root) {
        setRootTag(root);
    }
}
