/*
 * Wraps the issue date field: bindView installs the base class's metadata-driven input filters on
 * the view's edit text, and validate adds a non-empty check after the base validation.
 */
package app.payment2;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.di.provider.DependencyProvider;
import app.ui.field.FieldModel;
import app.resources.ResourceIds2;
import app.util.StringUtils;
import document.DocFieldMeta;

/**
 * Presenter for the identity document's issue date field, which must not be empty.
 */
public final class RequiredFieldPresenter extends PaymentFieldBase {
    private final Context context;

    @Override
    protected FieldModel getActiveField() {
        return getModel().getIssueDateField();
    }

    @Override
    public boolean validate() {
        // The emptiness check runs only when the base check passes, so a base failure leaves this
        // field's error untouched. An empty value with a passing base check gets the
        // required-field error and returns false.
        boolean isValid = super.validate();
        if (isValid) {
            if (getModel().getIssueDateField().getValue().length() > 0) {
                getModel().getIssueDateField().setError(StringUtils.emptyString(StringCompanionObject.INSTANCE));
            } else {
                isValid = false;
                getModel().getIssueDateField().setError(context.getString(ResourceIds2.error_field_required));
            }
        }
        return isValid;
    }


    public final void bindView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");

        DocFieldMeta meta = getModel().getIssueDateField().getMeta();
        TextInputEditText editText = view.getEditText();

        setupInputFilters(meta, editText);
    }

    public RequiredFieldPresenter(DependencyProvider modelHolder, Context context) {
        super(modelHolder);

        this.context = context;
    }
}
