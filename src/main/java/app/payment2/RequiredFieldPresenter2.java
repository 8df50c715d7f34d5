/*
 * Presents a required first-name field. validate runs the base check first and only then requires
 * non-empty text. bindView applies the input filters from the field meta and sets the keyboard to
 * text with capitalised sentences.
 */
package app.payment2;

import android.content.Context;
import android.text.InputType;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.di.provider.DependencyProvider;

import app.resources.ResourceIds2;

import app.ui.field.FieldModel;

import app.util.StringUtils;

public final class RequiredFieldPresenter2 extends PaymentFieldBase {

    private final Context context;

    public RequiredFieldPresenter2(DependencyProvider modelHolder, Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getFirstNameField();
    }

    @Override
    public boolean validate() {
        // When the base check fails, its result is returned as is and this field's error is left
        // untouched.
        boolean result = super.validate();
        if (result) {
            if (getModel().getFirstNameField().getText().length() > 0) {
                result = true;
                getModel().getFirstNameField().setError(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
            } else {
                // Empty text fails and sets the required-field message as the field error; any
                // non-empty text clears the error.
                result = false;
                String string = context.getString(ResourceIds2.fieldRequiredError);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                getModel().getFirstNameField().setError(string);
            }
        }
        return result;
    }

    public final void bindView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The filters come from the first-name field's meta, which may be null.
        setupInputFilters(getModel().getFirstNameField().getFieldMeta(), view.getEditText());

        // This replaces any input type the edit text had, leaving only the text class with
        // sentence capitalisation.
        view.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    }

}
