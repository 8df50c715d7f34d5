/*
 * Ties a radio group to the model's choice field in both directions. bind checks the button whose
 * label equals the current value, then registers a checked-change listener that writes the picked
 * button's label into the field. It also registers a RadioValueHandler that moves the check when
 * the field changes elsewhere.
 */
package app.payment2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.ui.field.FieldModel;
import app.payment.model.BankLookupRequest;
import app.di.provider.DependencyProvider;
import app.payment.util.ViewGroupExtensions;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RadioChoiceForm extends PaymentFieldBase {
    public RadioChoiceForm(final DependencyProvider modelHolder) {
        super(modelHolder);
    }

    private final void bindRadioGroup(
            final BankLookupRequest model,
            final RadioGroup view
    ) {
        // The listeners are attached after bind sets the initial check, so that check does not
        // write back to the model.
        view.setOnCheckedChangeListener((group, id) -> onRadioChecked(model, group, id));
        model.getChoiceField().addValueListener(new RadioValueHandler(view, model));
    }

    private static final void onRadioChecked(
            final BankLookupRequest $model,
            final RadioGroup group,
            final int id
    ) {
        // The field stores the button's label text, not its id.
        CharSequence text = ((RadioButton) group.findViewById(id)).getText();
        $model.getChoiceField().setValue(text.toString());
    }

    @Override
    protected FieldModel getActiveField() {
        return this.getModel().getChoiceField();
    }

    public final void bind(RadioGroup view) {
        Iterable<View> children = (Iterable<View>) ViewGroupExtensions.getChildren(view);
        ArrayList<RadioButton> buttons = new ArrayList<>();
        // Only direct RadioButton children count; other views in the group are skipped.
        for (Object child : children) {
            if (child instanceof RadioButton) {
                buttons.add((RadioButton) child);
            }
        }

        RadioButton radioButton = null;
        for (RadioButton button : buttons) {
            if (Intrinsics.areEqual(button.getText(), this.getModel().getChoiceField().getValue())) {
                radioButton = button;
                break;
            }
        }

        // If no label matches, the group stays unchecked.
        if (radioButton != null) {
            radioButton.setChecked(true);
        }

        bindRadioGroup(this.getModel(), view);
    }
}
