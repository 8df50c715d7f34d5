/*
 * Keeps the bank code and period fields of the shared payment model in step with a radio group.
 * bindRadioGroup checks the button with the default id and then installs a listener. On each later
 * selection the listener turns the checked button's label into a PeriodType, stores that type's
 * value as the bank code, and lowers the period field to the type's maximum when the period is
 * higher.
 */
package app.payment2;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.account.types.PeriodType;
import app.di.provider.DependencyProvider;
import app.ui.field.FieldModel;
import app.payment.util.ViewGroupExtensions;
import app.resources.ResourceIds;
import app.payment.model.BankLookupRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Business logic for the radio group that sets the bank code and limits the period
 */

public final class BankRadioField extends PaymentFieldBase {
    /**
     * Constructor.
     *
     * @param modelHolder {@link DependencyProvider}
     */
    public BankRadioField(DependencyProvider modelHolder) {
        super(modelHolder);
    }

    @Override
    protected FieldModel getActiveField() {
        // The bank code field is the one the base class handles for this component, although the
        // listener also writes the period field.
        return this.getModel().getBankCodeField();
    }

    private final void setupCheckListener(final BankLookupRequest model, final RadioGroup radioGroup) {
        // The listener ignores checkedId and asks every RadioButton child whether it is checked,
        // so it acts on the first button that reports isChecked.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Iterable<View> children = (Iterable) ViewGroupExtensions.getChildren(radioGroup);
                ArrayList<RadioButton> buttons = new ArrayList<>();
                for (Object child : children) {
                    if (child instanceof RadioButton) {
                        buttons.add((RadioButton) child);
                    }
                }

                for (RadioButton button : buttons) {
                    if (button.isChecked()) {
                        CharSequence text = button.getText();
                        PeriodType.Companion companion = PeriodType.Companion;
                        Context context = radioGroup.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        // The lookup key is the button's visible text together with the group's
                        // context, so the labels must match what fromLocalizedName accepts.
                        PeriodType bankInfo = companion.fromLocalizedName(context, text.toString());
                        model.getBankCodeField().setValue(bankInfo.getValue());
                        // A period that does not parse as an integer, such as "abc", is left as it
                        // is. Example: a period of "36" with a range ending at 12 becomes "12",
                        // while "6" stays.
                        Integer period = StringsKt.toIntOrNull(model.getPeriodField().getValue());
                        if (period != null) {
                            int value = period.intValue();
                            int maxPeriod = bankInfo.getPeriodRange().getLast();
                            if (value > maxPeriod) {
                                model.getPeriodField().setValue(String.valueOf(maxPeriod));
                            }
                        }

                        return;
                    }
                }

                // Reached when no button is checked as the listener runs, for example after the
                // group's check is cleared. The exception then leaves the callback.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        });
    }

    /**
     * Checks the default radio button and listens for selection changes
     *
     * @param radioGroup {@link RadioGroup}
     */
    public final void bindRadioGroup(RadioGroup radioGroup) {

        Intrinsics.checkNotNullParameter(radioGroup, "view");
        Iterable<View> children = (Iterable) ViewGroupExtensions.getChildren(radioGroup);
        ArrayList<RadioButton> buttons = new ArrayList<>();
        for (Object child : children) {
            if (child instanceof RadioButton) {
                buttons.add((RadioButton) child);
            }
        }

        // Finds the first RadioButton whose id equals ResourceIds.defaultRadioButton. If no button
        // has that id, defaultButton stays null and nothing is preselected.
        Iterator<RadioButton> iterator = buttons.iterator();

        RadioButton defaultButton;
        while (true) {
            if (iterator.hasNext()) {
                RadioButton it = iterator.next();
                if (it.getId() != ResourceIds.defaultRadioButton) {
                    continue;
                }

                defaultButton = it;
                break;
            }

            defaultButton = null;
            break;
        }

        if (defaultButton != null) {
            defaultButton.setChecked(true);
        }


        // The listener is set only after the default is checked. That first check therefore does
        // not run it, and binding leaves the bank code and period as they are.
        this.setupCheckListener(this.getModel(), radioGroup);
    }
}
