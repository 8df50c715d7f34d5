/*
 * Validates the QR field according to the operation type and the changeability value in the shared
 * payment model. It also applies input filters from the QR field's metadata to an EditFieldView.
 * The Context serves only to look up the required-field error text.
 */
package app.payment2;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.config.FieldChangeability;
import app.config.ResultInfo;
import app.di.provider.DependencyProvider;
import app.ui.field.FieldModel;
import app.resources.ResourceIds2;
import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Business logic for the QR field in SBP payment.
 */

public final class SbpQrInputField extends PaymentFieldBase {
    private final Context context;
    /**
     * Constructor.
     * @param modelHolder {@link DependencyProvider}
     */

    public SbpQrInputField(DependencyProvider modelHolder, Context context) {
        super(modelHolder);
        this.context = context;
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getQrField();
    }

    @Override
    public boolean validate() {
        boolean result = true;

        // Operation types other than the two handled here leave result true and go on to the base
        // validation.
        switch(getOperationType()) {
            case SBP_QR:
                // For SBP_QR the field is required unless changeability equals CHANGEABLE.
                // Example: with any other changeability an empty QR fails, and a filled QR has its
                // error reset through StringUtils.resolve.
                final boolean qrFieldRequired = !Intrinsics.areEqual(
                        getModel().getChangeabilityField().getValue(),
                        FieldChangeability.CHANGEABLE.getValue());

                if (qrFieldRequired) {
                    if (getModel().getQrField().getValue().length() <= 0) {
                        result = false;
                    } else {
                        getModel().getQrField().setError(StringUtils.resolve(StringCompanionObject.INSTANCE));
                    }
                }
                break;

            case SBP_B2B_QR_CODE_REG:
                // For B2B registration the QR fails only when it is empty and changeability equals
                // ONE_TIME.
                final boolean qrFieldMissing = Intrinsics.areEqual(
                        getModel().getChangeabilityField().getValue(),
                        ResultInfo.ONE_TIME.getValue()) && getModel().getQrField().getValue().length() == 0;

                if (qrFieldMissing) {
                    result = false;
                }
                break;

        }

        // A failed check sets the required-field message and returns before the base validation,
        // so base-level errors are not reported in that case.
        if (!result) {
            final FieldModel qrField = getModel().getQrField();
            String resultString = context.getString(ResourceIds2.requiredFieldError);
            qrField.setError(resultString);
            return false;
        }

        result = super.validate();
        return result;
    }

    public final void bindEditField(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        setupInputFilters(getModel().getQrField().getMeta(), view.getEditText());
    }
}
