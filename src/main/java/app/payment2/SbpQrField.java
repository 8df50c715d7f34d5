/*
 * Binds input restrictions to the SBP QR field and validates it, adding a required-value rule for
 * the SBP QR wizard.
 */
package app.payment2;

import android.content.Context;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import app.config.QrType;
import app.ui.field.FieldModel;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import app.di.provider.DependencyProvider;
import app.resources.ResourceIds2;
import wizard.WizardType;

/**
 * SBP QR code field
 */
public final class SbpQrField extends PaymentFieldBase {

    private final Context context;

    public SbpQrField(@NotNull DependencyProvider modelHolder, @NotNull Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getSbpQrField();
    }

    @Override
    public boolean validate() {
        // In the SBP QR wizard, any mode other than disposable needs a value. The error set here
        // makes super.validate fail through validateField, because the active field is this same
        // model field. Example: mode not disposable and value empty → error set → false. Outside
        // that case only the metadata rules apply.
        if (getOperationType() == WizardType.SBP_QR && !Intrinsics.areEqual(getModel().getSbpQrMode().getValue(),
                QrType.DISPOSABLE.getValue()) && getModel().getSbpQrField().getValue().length() == 0) {

            FieldModel sbpQrField = getModel().getSbpQrField();
            String string = context.getString(ResourceIds2.field_is_required);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            sbpQrField.setError(string);
        }
        return super.validate();
    }

    public final void bindView(@NotNull EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Restrictions come from the QR field's metadata, or the plain text defaults when it has
        // none.
        setupInputFilters(getModel().getSbpQrField().getMeta(), view.getEditText());
    }
}
