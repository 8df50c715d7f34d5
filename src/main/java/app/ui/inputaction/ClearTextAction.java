/*
 * Text input action whose icon resets the field to a stored value, which stays empty unless
 * setValue changes it. bind attaches a ClearButtonWatcher when the field is a TextInputEditText
 * and sets the icon's first visibility. It also makes a tap on the icon write the stored value
 * back into the field.
 */
package app.ui.inputaction;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.payment.util.ViewExtensions;
import app.resources.DrawableRes;

import app.util.StringUtils;

public final class ClearTextAction extends TextInputAction {
    /**
     * Value written back when the icon is tapped, and also the text for which the icon starts
     * hidden at bind time.
     */
    private String text = StringUtils.empty(StringCompanionObject.INSTANCE);

    private static final void resetText(ActionTextInputLayout actionTextInputLayout, ClearTextAction clearTextAction, View view) {
        Intrinsics.checkNotNullParameter(actionTextInputLayout, "$rootView");
        Intrinsics.checkNotNullParameter(clearTextAction, "this$0");
        EditText editText = actionTextInputLayout.getEditText();
        if (editText != null) {
            editText.setText(clearTextAction.text);
        }
    }

    public ClearTextAction() {
        super(DrawableRes.ic_clear, (DefaultConstructorMarker) null);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void bind(ActionTextInputLayout actionTextInputLayout, ImageView imageView) {
        Intrinsics.checkNotNullParameter(actionTextInputLayout, "rootView");
        Intrinsics.checkNotNullParameter(imageView, "actionView");
        super.bind(actionTextInputLayout, imageView);
        EditText editText = actionTextInputLayout.getEditText();
        TextInputEditText textInputEditText = null;
        // An EditText of any other type gets no watcher, and the icon then starts hidden.
        if (editText instanceof TextInputEditText) {
            textInputEditText = (TextInputEditText) editText;
        }
        if (textInputEditText != null) {
            // Each bind call adds one more watcher to the field, and none is removed here.
            textInputEditText.addTextChangedListener(new ClearButtonWatcher(imageView, textInputEditText));
        }
        // At bind time the icon shows only for an enabled field whose text differs from the stored
        // value; after that, the watcher shows it for any non-empty text.
        ViewExtensions.setVisible(imageView, (textInputEditText != null && textInputEditText.isEnabled()) && !Intrinsics.areEqual(String.valueOf(textInputEditText.getText()), this.text));
        imageView.setOnClickListener(view -> resetText(actionTextInputLayout, this, view));
    }

    /**
     * Changes only the reset value; the icon's visibility is not re-evaluated until the next bind
     * or edit.
     */
    public final void setValue(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.text = str;
    }
}
