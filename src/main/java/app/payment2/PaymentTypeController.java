/*
 * Validates the payment type details field and applies its metadata input filters. A filled
 * details field passes validation. A hidden details field also passes. A payment type code that
 * resolves to OTHER passes as well. Otherwise validate sets the required-field error.
 */
package app.payment2;

import android.content.Context;

import app.config.PaymentType;
import app.di.provider.DependencyProvider;
import app.resources.ResourceIds2;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import kotlin.jvm.internal.StringCompanionObject;
import app.ui.field.FieldModel;
import app.util.StringUtils;

public final class PaymentTypeController extends PaymentFieldBase {
    public PaymentTypeController(DependencyProvider modelHolder, Context context) {
        super(modelHolder);
        this.context = context;
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getPaymentTypeDetailsField();
    }
    private final Context context;

    @Override
    public boolean validate() {
        // A payment type of OTHER waives the requirement for the details text.
        boolean specifyPaymentType = PaymentType.Companion.fromCode(getModel().getPaymentTypeField().getValue()) == PaymentType.OTHER;

        if (super.validate()) {
            if (getModel().getPaymentTypeDetailsField().getValue().length() > 0 || !getModel().getPaymentTypeDetailsField().isVisible() || specifyPaymentType) {
                getModel().getPaymentTypeDetailsField().setError(StringUtils.getEmpty(StringCompanionObject.INSTANCE));
                return true;
            } else {
                getModel().getPaymentTypeDetailsField().setError(context.getString(ResourceIds2.fieldRequiredError));
            }
        }

        // Reached when base validation fails, which leaves the error untouched, or after the
        // required error is set.
        return false;
    }

    public final void bindPaymentTypeField(EditFieldView v) {
        setupInputFilters(getModel().getPaymentTypeDetailsField().getMeta(), v.getEditText());
    }
}
