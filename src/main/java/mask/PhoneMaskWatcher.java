package mask;

import android.text.Editable;
import android.text.TextWatcher;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Keeps a Russian phone number in the form +7 (XXX) XXX-XX-XX while it is typed; unmask gives back the digits.
 */
public final class PhoneMaskWatcher implements TextWatcher {

    public static final Companion Companion = new Companion();

    private static final int DIGITS = 11;

    private boolean formatting;

    public void attachTo(EditFieldView field) {
        field.getEditText().addTextChangedListener(this);
        afterTextChanged(field.getEditText().getText());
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
        String masked = mask(Companion.unmask(text.toString()));
        if (!masked.equals(text.toString())) {
            formatting = true;
            text.replace(0, text.length(), masked);
            formatting = false;
        }
    }

    /** The digits after the country code 7, laid out as +7 (XXX) XXX-XX-XX as far as they go. */
    static String mask(String digits) {
        String number = digits.startsWith("7") ? digits.substring(1) : digits;
        if (number.length() > DIGITS - 1) {
            number = number.substring(0, DIGITS - 1);
        }
        StringBuilder masked = new StringBuilder("+7");
        for (int i = 0; i < number.length(); i++) {
            if (i == 0) {
                masked.append(" (");
            } else if (i == 3) {
                masked.append(") ");
            } else if (i == 6 || i == 8) {
                masked.append('-');
            }
            masked.append(number.charAt(i));
        }
        return masked.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        /** The number's digits alone, country code included: "+7 (916) 123-45-67" gives "79161234567". */
        public String unmask(String text) {
            return text == null ? "" : text.replaceAll("\\D", "");
        }
    }
}
