/*
 * Configures the text input for the payment term field. setupInputFilters chooses the phone
 * keyboard, allows only digits and a dot, and caps the length from the field metadata.
 * bindAmountField applies those filters and shows the field only when a system property equals
 * "true".
 */
package app.payment2;

import android.text.InputFilter;
import android.text.InputType;

import app.config.SystemProperties;
import app.di.provider.DependencyProvider;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.textfield.TextInputEditText;
import document.DocFieldMeta;
import inputfilter.CharSetInputFilter;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.ui.field.FieldModel;

public final class AmountFieldController extends PaymentFieldBase {
    private final SystemProperties clientProperties;

    public AmountFieldController(DependencyProvider modelHolder, SystemProperties clientProperties) {
        super(modelHolder);
        this.clientProperties = clientProperties;
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getPaymentTermField();
    }

    @Override
    protected void setupInputFilters(DocFieldMeta doc, TextInputEditText amountTietAmount) {
        List<InputFilter> inputFilters = new ArrayList<>();

        // The phone input type shows a numeric keypad; the character filter below still limits
        // what can be entered.
        amountTietAmount.setInputType(InputType.TYPE_CLASS_PHONE);

        inputFilters.add(new CharSetInputFilter(".0123456789", false));
        // The length limit comes from the metadata restrictions; without metadata it falls back to
        // 10 characters.
        if (doc != null) {
            inputFilters.add(new InputFilter.LengthFilter(doc.getRestrictions().getLength()));
        } else {
            inputFilters.add(new InputFilter.LengthFilter(10));
        }
        // setFilters replaces any filters already on the field with this list.
        amountTietAmount.setFilters(inputFilters.toArray(new InputFilter[0]));
    }

    public final void bindAmountField(EditFieldView v) {
        setupInputFilters(getModel().getPaymentTermField().getMeta(), v.getEditText());
        // areEqual is exact and null-safe, so a missing property or a value such as "TRUE" hides
        // the field.
        getModel().getPaymentTermField().setVisible(Intrinsics.areEqual(clientProperties.getProperty("DOCUMENTS.PAYMENT.TERM.ENABLE"), "true"));
    }
}
