/*
 * Keeps a radio group in step with the model's choice field after the field's first report. A
 * value that no button carries is replaced with "5", and then the button whose label equals the
 * field's value is checked. RadioChoiceForm registers it as a value listener on that field.
 */
package app.payment2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.payment.model.BankLookupRequest;
import app.payment.util.ViewGroupExtensions;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RadioValueHandler extends Lambda implements Function2 {
    final RadioGroup group;
    final BankLookupRequest model;

    RadioValueHandler(
            final RadioGroup group,
            final BankLookupRequest model
    ) {
        super(2);
        this.group = group;
        this.model = model;
    }

    public final void invoke(String newValue, boolean isFirst) {
        // The first report is skipped because RadioChoiceForm.bind has already set the initial
        // check.
        if (isFirst) {
            return;
        }
        Iterable<View> children = (Iterable<View>) ViewGroupExtensions.getChildren(group);
        ArrayList<RadioButton> buttons = new ArrayList<>();
        for (Object child : children) {
            if (child instanceof RadioButton) {
                buttons.add((RadioButton) child);
            }
        }
        ArrayList<String> texts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buttons, 10));
        for (RadioButton button : buttons) {
            texts.add(button.getText().toString());
        }
        // A value without a matching button falls back to "5"
        if (!texts.contains(newValue)) {
            model.getChoiceField().setValue("5");
        }

        // The match uses the field's value as it stands after the fallback. Example: with buttons
        // "1", "2" and "5", a new value "7" sets the field to "5" and checks the "5" button.
        Iterable<View> currentChildren = (Iterable<View>) ViewGroupExtensions.getChildren(group);
        ArrayList<RadioButton> currentButtons = new ArrayList<>();
        for (Object child : currentChildren) {
            if (child instanceof RadioButton) {
                currentButtons.add((RadioButton) child);
            }
        }
        for (RadioButton button : currentButtons) {
            if (Intrinsics.areEqual(button.getText(), model.getChoiceField().getValue())) {
                button.setChecked(true);
                return;
            }
        }
        // Reached only when no button label equals the field value, which after the fallback means
        // the group has no "5" button.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((String) o, ((Boolean) o1).booleanValue());
        return kotlin.Unit.INSTANCE;
    }
}
