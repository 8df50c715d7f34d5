/*
 * Abstract data-binding base for a text input form with three labelled text fields, a drop-down
 * field that also accepts manual input and a layout with popup and action. The BankFieldModel view
 * model is stored by a generated subclass through setViewModel; this class only holds the views
 * and that field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.edit_text.TextInputEditTextDropDownWithManualInput;
import com.melrinia.mobile.presentation.component.view.text_input_layout.TextInputLayoutPopupAndAction;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.constructor.BankFieldModel;

public abstract class TextInputFormBinding extends ViewDataBinding {

    public final TextInputEditTextDropDownWithManualInput dropDownField;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputLayoutPopupAndAction actionLayout;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;
    /**
     * Written through setViewModel in the subclass and readable by subclasses only.
     */
    protected BankFieldModel viewModel;
    /**
     * Parameters must follow this order; the three TextInputEditText and three TextInputLayout
     * arguments share types, so a swap would compile and bind the wrong views.
     */
    protected TextInputFormBinding(Object component, View root, int fieldCount,
                                   TextInputEditTextDropDownWithManualInput dropDownField,
                                   TextInputEditText firstInput,
                                   TextInputEditText secondInput,
                                   TextInputEditText thirdInput,
                                   TextInputLayoutPopupAndAction actionLayout,
                                   TextInputLayout firstLayout,
                                   TextInputLayout secondLayout,
                                   TextInputLayout thirdLayout
    ){

        super(component, root, fieldCount);
        this.dropDownField = dropDownField;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.actionLayout = actionLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;

    }
    public abstract void setViewModel(BankFieldModel viewModel);

}
