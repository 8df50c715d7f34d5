/*
 * Adapts a five-argument Kotlin callback to a text watcher that reacts only before a change. It
 * passes the owner's edit text, the text, and the three change positions to the callback.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

import moneyinput.SimpleTextWatcher;

public final class EditFieldView$BeforeTextChangedWatcher
        extends SimpleTextWatcher {
    EditFieldView$BeforeTextChangedWatcher(
            Function5<? super EditText, ? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> action,
            EditFieldView view) {
        super();

        this.action = action;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
        // The numbers pass through in the platform's order. For example, replacing 2 characters at
        // index 3 with 1 new character gives 3, 2, 1, boxed to Integer for the Kotlin function
        // type.
        this.action.invoke(view.getEditText(), s, start, before, count);
    }

    final Function5<? super EditText, ? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> action;
    final EditFieldView view;
}
