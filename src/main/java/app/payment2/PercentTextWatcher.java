/*
 * Text watcher for the NDS percent input that keeps at most two digits and mirrors them into the
 * model: the percent field gets the number with a "%" suffix and the value field gets the bare
 * number. It shares a guard flag with NdsFieldController, so a change the watcher triggers itself
 * is skipped once.
 */
package app.payment2;

import android.widget.EditText;

import app.ui.field.FieldModel;
import app.payment.model.BankLookupRequest;
import app.util.StringUtils;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

final class PercentTextWatcher extends Lambda implements Function5 {
    final Ref.BooleanRef guard;
    final String placeholder;
    final BankLookupRequest model;
    final EditFieldView view;

    PercentTextWatcher(Ref.BooleanRef guard, String placeholder, BankLookupRequest model, EditFieldView view) {
        super(5);
        this.guard = guard;
        this.placeholder = placeholder;
        this.model = model;
        this.view = view;
    }

    // The guard skips the change event caused by the watcher's own setText call
    public final void onTextChanged(EditText editText, CharSequence nds, int start, int before, int count) {
        FieldModel ndsValueField;
        String modelText;
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(nds, "nds");
        // A set guard means this event came from one of the watcher's own writes; the flag is
        // consumed and the event is ignored.
        if (guard.element) {
            guard.element = false;
            return;
        }
        if (!Intrinsics.areEqual(nds.toString(), placeholder)) {
            int selection;
            // Clearing the input puts the placeholder into the percent field and resets the value
            // field.
            if (nds.length() == 0) {
                guard.element = true;
                model.getNdsPercentField().setText(placeholder);
                ndsValueField = model.getNdsValueField();
                modelText = StringUtils.textOf(StringCompanionObject.INSTANCE);
                ndsValueField.setText(modelText);
            } else if (nds.length() > 2) {
                // Input longer than two digits is rejected by restoring the previous value
                guard.element = true;
                // E.g. typing "205" over "20" restores "20" from the value field, with the cursor
                // at 2.
                modelText = model.getNdsValueField().getText();
                editText.setText(modelText);
                selection = modelText.length();
                editText.setSelection(selection);
            } else {
                guard.element = true;
                // E.g. "05" is stored as "5%" and "5", and the input becomes "5".
                if (nds.length() > 1 && StringsKt.first(nds) == '0') {
                    // Drops a leading zero
                    CharSequence subsequence = nds.subSequence(1, nds.length());
                    model.getNdsPercentField().setText("" + ((Object) subsequence) + '%');
                    model.getNdsValueField().setText(subsequence.toString());
                    editText.setText(subsequence.toString());
                    editText.setSelection(StringsKt.getLastIndex(subsequence));
                    editText = view.getEditText();
                    selection = subsequence.length();
                    // The final cursor position is after the text in the view's edit text, e.g. 1
                    // for "5".
                    editText.setSelection(selection);
                } else {
                    // E.g. "15" is stored as "15%" in the percent field and "15" in the value
                    // field.
                    model.getNdsPercentField().setText(nds + "%");
                    ndsValueField = model.getNdsValueField();
                    modelText = nds.toString();
                    ndsValueField.setText(modelText);
                }
            }
        } else {
            // Text equal to the placeholder is left alone.
            guard.element = true;
        }
        // Clearing the guard here keeps a flag set above from swallowing the next real edit when
        // no re-entrant event consumed it.
        guard.element = false;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3, Object o4) {
        onTextChanged((EditText) o, (CharSequence) o1, ((Number) o2).intValue(), ((Number) o3).intValue(), ((Number) o4).intValue());
        return Unit.INSTANCE;
    }
}
