package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melrinia.mobile.R;

import app.constructor.BankFieldModel;

/**
 * Concrete binding for res/layout/view_bank_account_fields.xml, created by the data-binding mapper.
 */
public class TextInputFormBindingImpl extends TextInputFormBinding {

    public TextInputFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.drop_down_field),
                root.findViewById(R.id.first_input),
                root.findViewById(R.id.second_input),
                root.findViewById(R.id.third_input),
                root.findViewById(R.id.action_layout),
                root.findViewById(R.id.first_layout),
                root.findViewById(R.id.second_layout),
                root.findViewById(R.id.third_layout));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable BankFieldModel viewModel) {
        this.viewModel = viewModel;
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
