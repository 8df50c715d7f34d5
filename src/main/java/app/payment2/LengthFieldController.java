/*
 * Limits the number field's input to the length given in its metadata. bindLengthField passes the
 * number field's metadata to setupInputFilters. That method sets a plain text input type and a
 * single length filter.
 */
package app.payment2;

import android.text.InputFilter;
import android.text.InputType;

import app.di.provider.DependencyProvider;
import com.google.android.material.textfield.TextInputEditText;
import document.DocFieldMeta;
import app.ui.field.FieldModel;

public final class LengthFieldController extends PaymentFieldBase {
    public LengthFieldController(DependencyProvider modelHolder) {
        super(modelHolder);
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getNumberField();
    }

    @Override
    protected void setupInputFilters(DocFieldMeta doc, TextInputEditText docLengthTietNumber) {
        // Without metadata, the input type and existing filters are left unchanged.
        if (doc != null) {
            docLengthTietNumber.setInputType(InputType.TYPE_CLASS_TEXT);
            // This replaces any filters already set on the field.
            docLengthTietNumber.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(doc.getRestrictions().getLength())
            });
        }
    }

    public final void bindLengthField(TextInputEditText v) {
        setupInputFilters(getModel().getNumberField().getMeta(), v);
    }
}
