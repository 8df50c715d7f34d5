/*
 * Validates the payment amount field and applies input filters from its metadata to an
 * EditFieldView's text input. The Context serves only to look up the required-field error text.
 */
package app.payment2;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.di.provider.DependencyProvider;
import app.ui.field.FieldModel;
import app.resources.ResourceIds2;
import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Business logic for the required amount field.
 */

public final class SbpAmountField extends PaymentFieldBase {
    private final Context context;

    public SbpAmountField(DependencyProvider modelHolder, Context context) {
        super(modelHolder);
        this.context = context;
    }

    @Override
    protected FieldModel getActiveField() {
        return this.getModel().getAmountField();
    }

    @Override
    public boolean validate() {
        // The amount check runs only after the base validation passes. If the base check fails,
        // false is returned and the error is left unchanged. A non-empty amount passes and sets
        // the error to what StringUtils.resolve returns. An empty amount fails and gets the
        // required-field message.
        boolean result = super.validate();
        boolean isValid = false;

        if (result) {
            if (getModel().getAmountField().getValue().length() > 0) {
                getModel().getAmountField().setError(StringUtils.resolve(StringCompanionObject.INSTANCE));
                isValid = true;
            } else {
                String validAmount = context.getString(ResourceIds2.requiredFieldError);
                getModel().getAmountField().setError(validAmount);
                isValid = false;
            }
        }
        return isValid;
    }

    public final void bindEditField(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        setupInputFilters(getModel().getAmountField().getMeta(), view.getEditText());
    }
}
