/*
 * Three-argument focus callback that NdsFieldController attaches to the NDS percent field.
 */
package app.payment2;

import android.view.View;
import android.widget.EditText;

import app.util.StringUtils;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

// Hides the placeholder while the field is focused and shows it again when the field is left empty
final class FocusListener extends Lambda implements Function3 {
    final EditFieldView view;
    final String placeholder;

    FocusListener(EditFieldView view, String placeholder) {
        super(3);
        this.view = view;
        this.placeholder = placeholder;
    }

    /**
     * Compares the text of the wrapped EditFieldView but writes to the edit text passed in; the
     * second argument is ignored.
     */
    public final void onFocusChanged(EditText editText, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // When the field gains focus while showing only the placeholder, the placeholder is
        // cleared so the user types into an empty field.
        if (hasFocus && Intrinsics.areEqual(this.view.getText(), this.placeholder)) {
            editText.setText(StringUtils.textOf(StringCompanionObject.INSTANCE));
        }
        // When the field loses focus with no text, the placeholder is put back; any typed value is
        // kept.
        if (!hasFocus && this.view.getText().length() == 0) {
            editText.setText(this.placeholder);
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Unboxes the focus flag passed through the generic Function3 interface.
        onFocusChanged((EditText) o, (View) o1, ((Boolean) o2).booleanValue());
        return Unit.INSTANCE;
    }
}
