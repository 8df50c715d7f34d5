package com.melrinia.mobile.presentation.component.view.edit_text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The account field of the bank account form: the value is typed in by hand. handlePopup is the
 * handler of the field's action button: it opens the field for input (focus, cursor at the end, keyboard).
 */
public class TextInputEditTextDropDownWithManualInput extends TextInputEditText {

    public TextInputEditTextDropDownWithManualInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void handlePopup() {
        requestFocus();
        setSelection(length());
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(this, 0);
        }
    }
}
