/*
 * Binds the amount input, replacing the base filter setup with one that accepts only digits and a
 * dot. It caps the length at the meta's restriction length, or at 10 characters when no meta is
 * given.
 */
package app.payment2;

import android.text.InputFilter;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import app.ui.field.FieldModel;
import document.DocFieldMeta;
import app.di.provider.DependencyProvider;
import inputfilter.CharSetInputFilter;

import java.util.ArrayList;

public final class AmountInputPresenter2 extends PaymentFieldBase {
    public AmountInputPresenter2(DependencyProvider modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    public final void bindView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        setupInputFilters(getModel().getAmountField().getMeta(), view.getEditText());
    }

    @Override
    protected void setupInputFilters(DocFieldMeta meta, TextInputEditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        ArrayList filters = new ArrayList();
        editText.setInputType(3);
        filters.add(new CharSetInputFilter(".0123456789", false));
        // With no meta the cap falls back to 10, so an 11th character is rejected.
        if (meta != null) {
            filters.add(new InputFilter.LengthFilter(meta.getRestrictions().getLength()));
        } else {
            filters.add(new InputFilter.LengthFilter(10));
        }
        // setFilters replaces any filters already on the edit text, so only these two apply to the
        // amount input.
        editText.setFilters((InputFilter[]) filters.toArray(new InputFilter[0]));
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getAmountField();
    }
}
