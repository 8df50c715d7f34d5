/*
 * Binds a free text field. It applies the input filters from the text field's metadata to the
 * view's EditText and sets the input type; validation is left to the base class, with the text
 * input field as the active field.
 */
package app.payment2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.ui.field.FieldModel;
import app.di.provider.DependencyProvider;

public final class InputTypeForm extends PaymentFieldBase {


    public InputTypeForm(final DependencyProvider modelHolder) {
        super(modelHolder);
    }

    @Override
    protected FieldModel getActiveField() {
        return this.getModel().getTextInputField();
    }

    public final void bind(
            final EditFieldView view
    ) {
        this.setupInputFilters(this.getModel().getTextInputField().getMeta(), view.getEditText());
        // Text input with sentence capitalization
        view.getEditText().setInputType(16385);
    }
}
