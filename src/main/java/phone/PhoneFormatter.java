package phone;

import android.text.Editable;
import android.text.TextWatcher;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Phone numbers: format keeps only the digits of a number (what the bank takes after a "+"); bind keeps a
 * phone field to a leading "+" and digits as the user types.
 */
public final class PhoneFormatter {
    public static final PhoneFormatter DEFAULT = new PhoneFormatter();
    public static final PhoneFormatter Companion = DEFAULT;

    public final String format(String phone) {
        if (phone == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            char c = phone.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    public final void bind(EditFieldView field) {
        Intrinsics.checkNotNullParameter(field, "field");
        field.getEditText().addTextChangedListener(new TextWatcher() {
            private boolean editing;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editing) {
                    return;
                }
                String digits = format(s.toString());
                String wanted = digits.isEmpty() ? "" : "+" + digits;
                if (!wanted.equals(s.toString())) {
                    editing = true;
                    s.replace(0, s.length(), wanted);
                    editing = false;
                }
            }
        });
    }
}
