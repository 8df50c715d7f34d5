/*
 * Adapts a five-argument Kotlin callback to a text watcher that reacts during a change. It
 * forwards the owner's edit text, the new text and the change positions.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

import moneyinput.SimpleTextWatcher;

public final class EditFieldView$OnTextChangedWatcher
        extends SimpleTextWatcher {
    EditFieldView$OnTextChangedWatcher(
            Function5<? super EditText, ? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> action,
            EditFieldView view) {
        super();

        this.action = action;
        this.view = view;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The numbers follow the platform's onTextChanged order. Typing one character at index 5
        // into unselected text gives start 5, before 0 and count 1.
        this.action.invoke(view.getEditText(), s, start, before, count);
    }

    final Function5<? super EditText, ? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> action;
    final EditFieldView view;
}
