/*
 * Validates the transfer field and binds its input restrictions and decoration. validate runs the
 * base metadata checks first. Only when they pass does it check the field's own required flag,
 * then set or reset the field's error.
 */
package app.payment2;

import android.content.Context;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import decorator.FieldDecorator;
import app.ui.field.FieldModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.di.provider.DependencyProvider;
import app.resources.ResourceIds2;
import app.util.StringUtils;

public final class TransferFieldValidator extends PaymentFieldBase {

    private final Context context;

    public TransferFieldValidator(@NotNull DependencyProvider modelHolder, @NotNull Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Nullable
    @Override
    protected FieldModel getActiveField() {
        return getModel().getTransferField();
    }

    @Override
    public boolean validate() {
        // When the base fails, the error it set stays and the check below is skipped.
        boolean passed = super.validate();
        if (passed) {

            boolean valueNotEmpty = getModel().getTransferField().getValue().length() > 0;
            // Uses the field's own isRequired, separate from the metadata flag the base checks.
            // The error set here makes later base checks fail until something clears it.
            if (!valueNotEmpty && getModel().getTransferField().isRequired()) {
                // required and empty - requires attention
                passed = false;
                String string = context.getString(ResourceIds2.field_is_required);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                getModel().getTransferField().setError(string);
            } else {
                // not empty or not required, removes attention
                getModel().getTransferField().setError(StringUtils.stringOf(StringCompanionObject.INSTANCE));
            }
        }
        return passed;
    }

    public final void bindView(@NotNull EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Filters are set first, then FieldDecorator decorates the view.
        setupInputFilters(getModel().getTransferField().getMeta(), view.getEditText());
        new FieldDecorator().decorate(view);
    }

}
