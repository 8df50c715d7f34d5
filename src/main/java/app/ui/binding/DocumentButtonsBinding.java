package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/component_document_view_buttons.xml; the data-binding mapper creates its concrete subclass.
 */
public abstract class DocumentButtonsBinding extends ViewDataBinding {
    @Bindable
    protected Object actionHost;
    @Bindable
    protected Object actionParams;
    @Bindable
    protected Object host;
    @Bindable
    protected Object menuHost;
    @Bindable
    protected Object params;

    protected DocumentButtonsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setActionHost(@Nullable Object actionHost);

    public abstract void setActionParams(@Nullable Object actionParams);

    public abstract void setHost(@Nullable Object host);

    public abstract void setMenuHost(@Nullable Object menuHost);

    public abstract void setParams(@Nullable Object params);

    @NonNull
    public static DocumentButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocumentButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.component_document_view_buttons, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DocumentButtonsBinding bind(@NonNull View view) {
        return (DocumentButtonsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.component_document_view_buttons);
    }
}
