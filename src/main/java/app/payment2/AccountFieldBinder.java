/*
 * Binds the account input: getActiveField returns the model's account field for PaymentFieldBase,
 * and bind applies that field's metadata as input filters on the view's edit text.
 */
package app.payment2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.ui.field.FieldModel;

import app.di.provider.DependencyProvider;

public class AccountFieldBinder extends PaymentFieldBase {
    public AccountFieldBinder(DependencyProvider modelHolder) {
        super(modelHolder);
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getAccountField();
    }

    public final void bind(EditFieldView view) {
        setupInputFilters(getModel().getAccountField().getMeta(), view.getEditText());
    }
}
