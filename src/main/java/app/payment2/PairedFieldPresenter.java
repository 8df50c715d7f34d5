/*
 * Enforces that at least one of the model's first and second fields holds text, and reports a
 * failure on the first field. validate adds this check after the base validation passes. bindField
 * applies the first field's input filters to the view. It also clears the errors of both fields on
 * every edit, so a reported error disappears as soon as the user types. clearFields empties only
 * the first field and its error.
 */
package app.payment2;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.ui.field.FieldModel;
import app.di.provider.DependencyProvider;
import com.melrinia.mobile.R;
import app.util.StringUtils;

import kotlin.jvm.internal.StringCompanionObject;

/**
 * Ensures that at least one field of the paired group is provided.
 */
public final class PairedFieldPresenter extends PaymentFieldBase {

    private final Context context;

    public PairedFieldPresenter(DependencyProvider modelHolder, Context context) {
        super(modelHolder);
        this.context = context;
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getFirstField();
    }

    @Override
    public boolean validate() {
        // The pair check runs only when the base validation passed. If both fields are empty, the
        // first field gets the required-field error and the result is false. Text in either field
        // clears that error.
        boolean result = super.validate();
        if (result) {
            boolean first = getModel().getFirstField().getText().length() > 0;
            boolean second = getModel().getSecondField().getText().length() > 0;
            if (!first && !second) {
                getModel().getFirstField().setError(context.getString(R.string.error_required_field));
                result = false;
            } else {
                getModel().getFirstField().setError(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
            }
        }
        return result;
    }

    public void bindField(EditFieldView view) {
        setupInputFilters(getModel().getFirstField().getMeta(), view.getEditText());
        view.getEditText().addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both errors are cleared on every edit, including the second field's, whatever
                // text is now in the view.
                getModel().getSecondField().setError(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
                getModel().getFirstField().setError(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
            }
        });
    }

    public void clearFields() {
        // The second field's text and error are left unchanged.
        getModel().getFirstField().setText(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
        getModel().getFirstField().setError(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
    }
}
