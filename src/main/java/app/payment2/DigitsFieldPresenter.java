/*
 * Presents the digits field with its own fixed input rules in place of the base class's: bindView
 * reads the field's metadata and installs a phone-style keyboard, a character-set filter and a
 * length filter.
 */
package app.payment2;

import android.text.InputFilter;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.di.provider.DependencyProvider;
import app.ui.field.FieldModel;
import inputfilter.CharSetInputFilter;
import document.DocFieldMeta;

public final class DigitsFieldPresenter extends PaymentFieldBase {

    @Override
    protected FieldModel getActiveField() {
        return getModel().getDigitsField();
    }

    public final void bindView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");

        DocFieldMeta meta2 = getModel().getDigitsField().getMeta();
        TextInputEditText editText = view.getEditText();


        setupInputFilters(meta2, editText);
    }

    @Override
    protected void setupInputFilters(DocFieldMeta meta, TextInputEditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        ArrayList arrayList = new ArrayList();
        // 3 is the platform's phone input class, which shows a numeric keypad.
        editText.setInputType(3);
        // The character set is fixed to digits and the dot; the metadata's allowed symbols are not
        // used here.
        arrayList.add(new CharSetInputFilter(".0123456789", false));
        // The length limit comes from metadata when present, otherwise it defaults to 10
        // characters.
        if (meta != null) {
            arrayList.add(new InputFilter.LengthFilter(meta.getRestrictions().getLength()));
        } else {
            arrayList.add(new InputFilter.LengthFilter(10));
        }
        editText.setFilters((InputFilter[]) arrayList.toArray(new InputFilter[0]));
    }


    public DigitsFieldPresenter(DependencyProvider modelHolder) {
        super(modelHolder);

    }
}
