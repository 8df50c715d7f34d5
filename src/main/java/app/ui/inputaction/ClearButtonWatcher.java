/*
 * Keeps a clear icon in step with its text field: after every edit the icon is shown only when the
 * field is enabled and holds at least one character, and it is hidden otherwise.
 */
package app.ui.inputaction;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;

import app.payment.util.ViewExtensions;

public final class ClearButtonWatcher implements TextWatcher {
    final ImageView actionView;
    final TextInputEditText textInput;

    public ClearButtonWatcher(ImageView imageView, TextInputEditText textInputEditText) {
        this.actionView = imageView;
        this.textInput = textInputEditText;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean visible = false;
        if (this.textInput.isEnabled()) {
            CharSequence text = this.textInput.getText();
            if (text != null && text.length() > 0) {
                visible = true;
            }
        }
        ViewExtensions.setVisible(this.actionView, visible);
    }

    /**
     * Only afterTextChanged updates visibility; this callback and onTextChanged do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
