/*
 * Requires at least one of two fields to be filled. After the base checks pass, two empty fields
 * put a none-filled error on the primary field; otherwise the primary field's error is cleared.
 * Typing in the bound view clears the errors on both fields, and reset empties the primary value
 * and its error.
 */
package app.payment2;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.util.StringUtils;
import app.ui.field.FieldModel;
import app.di.provider.DependencyProvider;
import app.resources.ResourceIds2;

public final class RequiredPairForm extends PaymentFieldBase {
    private final Context context;

    public RequiredPairForm(
            final DependencyProvider modelHolder,
            final Context context
    ) { super(modelHolder);
        this.context = context;
    }

    @Override
    protected FieldModel getActiveField() {
        return this.getModel().getPrimaryField();
    }

    @Override
    public boolean validate() {
        // Base checks run first. If they fail, the pair check is skipped and false is returned
        // without the none-filled error.
        boolean baseValid = super.validate();
        boolean result = false;
        if (baseValid) {
            boolean valid;
            // At least one of the two fields has to be filled
            if (getModel().getSecondaryField().getValue().length() <= 0 && getModel().getPrimaryField().getValue().length() <= 0) {
                // Example: primary "" and secondary "" give the error and false, while primary ""
                // and secondary "12" give true. Only the primary field ever shows this error.
                FieldModel field = getModel().getPrimaryField();
                String error = context.getString(ResourceIds2.errorNoneFilled);
                field.setError(error);
                valid = false;
            } else {
                getModel().getPrimaryField().setError(StringUtils.empty(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
                valid = true;
            }

            if (valid) {
                result = true;
            }
        }

        return result;
    }

    public final void bindTextWatcher(
            final EditFieldView view
    ) {
        this.setupInputFilters(this.getModel().getPrimaryField().getMeta(), view.getEditText());
        // Clears stale errors on every edit without revalidating, so a none-filled error
        // disappears as soon as the user types.
        view.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                FieldModel field = RequiredPairForm.this.getModel().getPrimaryField();
                kotlin.jvm.internal.StringCompanionObject empty = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
                field.setError(StringUtils.empty(empty));
                RequiredPairForm.this.getModel().getSecondaryField().setError(StringUtils.empty(empty));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    public final void reset() {
        FieldModel field = this.getModel().getPrimaryField();
        kotlin.jvm.internal.StringCompanionObject empty = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
        // Only the primary field is reset; the secondary value and its error are left as they are.
        field.updateValue(StringUtils.empty(empty));
        this.getModel().getPrimaryField().setError(StringUtils.empty(empty));
    }
}
