package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/copy_field.xml, created by the data-binding mapper.
 */
public class CopyFieldBinding extends ViewDataBinding {
    @NonNull
    public final View copyBtn;
    @Nullable
    private CharSequence label;

    public CopyFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.copyBtn = root.findViewById(R.id.copy_btn);
        setRootTag(root);
    }

    public void setLabel(@Nullable CharSequence label) {
        this.label = label;
        // android:text="@{label}"
        android.widget.TextView view = getRoot().findViewById(com.melrinia.mobile.R.id.tv_label);
        if (view != null) {
            view.setText(label);
        }
    }

    @NonNull
    public static CopyFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CopyFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.copy_field, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CopyFieldBinding bind(@NonNull View view) {
        return (CopyFieldBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.copy_field);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
