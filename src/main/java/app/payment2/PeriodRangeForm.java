/*
 * Checks a period count against the range allowed for the chosen period type, then runs the base
 * checks. bind only applies the input filters from the period number field's metadata.
 */
package app.payment2;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.account.types.PeriodType;
import app.ui.field.FieldModel;
import app.di.provider.DependencyProvider;

public final class PeriodRangeForm extends PaymentFieldBase {
    private final Context context;

    public PeriodRangeForm(
            final DependencyProvider modelHolder,
            final Context context
    ) { super(modelHolder);
        this.context = context;
    }

    @Override
    protected FieldModel getActiveField() {
        return this.getModel().getPeriodNumberField();
    }

    @Override
    public boolean validate() {
        // An empty value skips the range check. A non-empty value goes through parseInt, which
        // throws NumberFormatException on non-digits, so it relies on the filters set in bind.
        int length = this.getModel().getPeriodNumberField().getValue().length();
        boolean inRange = true;
        if (length > 0) {
            int input = Integer.parseInt(this.getModel().getPeriodNumberField().getValue());

            // An unknown period type code gives null, which also skips the check.
            PeriodType month = PeriodType.Companion.fromCode(this.getModel().getPeriodTypeField().getValue());
            if (month != null) {
                kotlin.ranges.IntProgression periodRange = month.getPeriodRange();
                int first = periodRange.getFirst();
                // Both bounds are inclusive. For a range 1..12, the values 0 and 13 fail while 1
                // and 12 pass.
                if (input > periodRange.getLast() || first > input) {
                    inRange = false;
                }

                if (!inRange) {
                    FieldModel field = this.getModel().getPeriodNumberField();
                    String error = this.context.getString(month.getErrorResId());
                    field.setError(error);
                }

            }
        }

        // The return value comes from super.validate() alone; the range check contributes only the
        // error text set on the field.
        return super.validate();
    }

    public final void bind(
            final EditFieldView view
    ) {
        this.setupInputFilters(this.getModel().getPeriodNumberField().getMeta(), view.getEditText());
    }
}
