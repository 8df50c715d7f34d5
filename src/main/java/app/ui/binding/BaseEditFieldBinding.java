package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.payment.model.BankLookupRequest;

/**
 * Binding of a bank lookup form: a check box and four edit fields.
 */
public abstract class BaseEditFieldBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final EditFieldView primaryField;
    @NonNull
    public final EditFieldView secondField;
    @NonNull
    public final EditFieldView thirdField;
    @NonNull
    public final EditFieldView fourthField;
    @Bindable
    protected BankLookupRequest viewModel;

    protected BaseEditFieldBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, EditFieldView primaryField, EditFieldView secondField, EditFieldView thirdField, EditFieldView fourthField) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.primaryField = primaryField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
    }

    public abstract void setViewModel(@Nullable BankLookupRequest viewModel);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
