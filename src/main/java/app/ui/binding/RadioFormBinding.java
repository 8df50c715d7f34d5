/*
 * Abstract data binding for a form with five edit fields, three radio buttons, a radio group and a
 * back button, plus a bindable BankLookupRequest view model. The static inflate methods create the
 * layout without a parent and return the concrete binding chosen by the data binding library. That
 * binding then takes the view model through setViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.payment.model.BankLookupRequest;
import app.resources.Layouts;

public abstract class RadioFormBinding extends ViewDataBinding {
    public final Button backButton;
    public final RadioButton maleRadio;
    public final EditFieldView nameField;
    public final RadioButton femaleRadio;
    public final EditFieldView surnameField;
    public final EditFieldView patronymicField;
    public final EditFieldView birthDateField;
    public final EditFieldView documentField;
    public final RadioButton otherRadio;
    @NonNull
    public final RadioGroup genderGroup;
    @Bindable
    protected BankLookupRequest viewModel;

    /**
     * Parameter order is back button, the five edit fields, the three radio buttons, then the
     * group. This differs from field order, so a subclass must follow it.
     */
    protected RadioFormBinding(Object bindingComponent, View root, int localFieldCount, Button backButton, EditFieldView nameField
            , EditFieldView surnameField, EditFieldView patronymicField, EditFieldView birthDateField
            , EditFieldView documentField, RadioButton maleRadio, RadioButton femaleRadio
            , RadioButton otherRadio, @NonNull RadioGroup genderGroup) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.nameField = nameField;
        this.surnameField = surnameField;
        this.patronymicField = patronymicField;
        this.birthDateField = birthDateField;
        this.documentField = documentField;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.otherRadio = otherRadio;
        this.genderGroup = genderGroup;
    }

    public static RadioFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RadioFormBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given and nothing is attached; the caller places getRoot() itself.
        return ViewDataBinding.inflateInternal(inflater, Layouts.radio_form, null, false, component);
    }

    public abstract void setViewModel(@Nullable BankLookupRequest viewModel);
}
