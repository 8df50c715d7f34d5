package app.format;

import android.text.Editable;
import android.text.TextWatcher;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * SNILS (the 11-digit insurance number): bindTo shows a field's digits as "123-456-789 01" while
 * the user types; normalize gives back the digits alone, as the bank takes them.
 */
public final class SnilsFormatter {
    public static final SnilsFormatter DEFAULT = new SnilsFormatter();
    private static final int DIGITS = 11;

    public final String normalize(String snils) {
        if (snils == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < snils.length() && digits.length() < DIGITS; i++) {
            char c = snils.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /** The digits grouped as "123-456-789 01" (as far as there are digits). */
    public final String format(String snils) {
        String digits = normalize(snils);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 6) {
                out.append('-');
            } else if (i == 9) {
                out.append(' ');
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }

    public final void bindTo(EditFieldView field) {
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
                String wanted = format(s.toString());
                if (!wanted.equals(s.toString())) {
                    editing = true;
                    s.replace(0, s.length(), wanted);
                    editing = false;
                }
            }
        });
    }
}
