package decorator;

import android.text.Editable;
import android.text.TextWatcher;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Keeps an identity document's subdivision code in the form NNN-NNN while it is typed: only digits are kept,
 * at most six, with the hyphen after the third.
 */
public final class FieldDecorator implements TextWatcher {
    private static final int DIGITS = 6;
    private static final int GROUP = 3;

    private boolean formatting;

    public void decorate(EditFieldView view) {
        view.getEditText().addTextChangedListener(this);
        afterTextChanged(view.getEditText().getText());
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (formatting || text == null) {
            return;
        }
        String formatted = format(text.toString());
        if (!formatted.equals(text.toString())) {
            formatting = true;
            text.replace(0, text.length(), formatted);
            formatting = false;
        }
    }

    /** "123456" gives "123-456", "12" stays "12", "123-4x5" gives "123-45". */
    static String format(String text) {
        String digits = text.replaceAll("\\D", "");
        if (digits.length() > DIGITS) {
            digits = digits.substring(0, DIGITS);
        }
        return digits.length() > GROUP ? digits.substring(0, GROUP) + "-" + digits.substring(GROUP) : digits;
    }
}
