/*
 * Makes the model's required field mandatory. validate adds a non-empty check on top of base
 * validation and sets or clears the field's error. bindRequiredField applies the input filters
 * from the field's metadata to the edit text.
 */
package app.payment2;

import android.content.Context;

import app.di.provider.DependencyProvider;
import app.resources.ResourceIds2;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import kotlin.jvm.internal.StringCompanionObject;
import app.ui.field.FieldModel;
import app.util.StringUtils;

public final class RequiredFieldValidator extends PaymentFieldBase {
    private final Context context;

    public RequiredFieldValidator(DependencyProvider modelHolder, Context context) {
        super(modelHolder);
        this.context = context;
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getRequiredField();
    }

    /**
     * Returns true only when base validation passes and the value is non-empty. An empty value
     * gets the required-field error, and a filled one has its error cleared. If base validation
     * fails, the method returns false and leaves the error as it was.
     */
    @Override
    public boolean validate() {
        boolean isValid = false;
        if (super.validate()) {
            isValid = true;
            if (getModel().getRequiredField().getValue().length() > 0) {
                getModel().getRequiredField().setError(StringUtils.getEmpty(StringCompanionObject.INSTANCE));
            } else {
                FieldModel requiredField = getModel().getRequiredField();
                String string = context.getString(ResourceIds2.fieldRequiredError);
                requiredField.setError(string);

                isValid = false;
            }
        }

        return isValid;
    }

    public final void bindRequiredField(EditFieldView v) {
        setupInputFilters(getModel().getRequiredField().getMeta(), v.getEditText());
    }
}
