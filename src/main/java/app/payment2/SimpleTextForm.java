/*
 * Plain text field: the base class validates the simple text field, and bind only applies the
 * input filters from that field's metadata to the view's EditText.
 */
package app.payment2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.ui.field.FieldModel;
import app.di.provider.DependencyProvider;

public final class SimpleTextForm extends PaymentFieldBase {
    public SimpleTextForm(final DependencyProvider modelHolder) {
        super(modelHolder);
    }

    @Override
    protected FieldModel getActiveField() {
        return this.getModel().getSimpleTextField();
    }

    public final void bind(
            final EditFieldView view
    ) {
        this.setupInputFilters(this.getModel().getSimpleTextField().getMeta(), view.getEditText());
    }
}
