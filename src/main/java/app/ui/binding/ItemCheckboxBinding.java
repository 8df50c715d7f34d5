package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

import app.constructor.BankFieldModel;

/**
 * Binding for res/layout/item_checkbox.xml, created by the data-binding mapper.
 */
public class ItemCheckboxBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;

    public ItemCheckboxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        checkbox = root.findViewById(R.id.checkbox);
        setRootTag(root);
    }

    /** The check box shows the field's label. */
    public void setModel(@Nullable BankFieldModel model) {
        checkbox.setText(model != null ? model.getLabel() : null);
    }

    @NonNull
    public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_checkbox, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCheckboxBinding bind(@NonNull View view) {
        return (ItemCheckboxBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_checkbox);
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
