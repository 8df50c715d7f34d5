/*
 * Adapts a two-argument Kotlin callback to a text watcher. After each change to the watched text,
 * it calls the callback with the owning field's edit text and the changed Editable.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout;

import android.text.Editable;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import moneyinput.SimpleTextWatcher;

public final class EditFieldView$AfterTextChangedWatcher
        extends SimpleTextWatcher {
    EditFieldView$AfterTextChangedWatcher(
            Function2<? super EditText, ? super Editable, Unit> action, EditFieldView view) {
        super();

        this.action = action;
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The edit text is looked up on the owner at each call, so the owner's binding must
        // already exist when text changes.
        this.action.invoke(view.getEditText(), s);
    }

    final Function2<? super EditText, ? super Editable, Unit> action;
    final EditFieldView view;
}
