/*
 * Adds an icon that switches a TextInputEditText between masked and plain text. The click handler
 * checks the current transformation method and swaps it. It shows getIconResId while the text is
 * masked and hiddenIconRes while it is plain, then moves the cursor to the end of the text. A
 * layout whose edit text is not a TextInputEditText gets no click listener.
 */
package app.ui.inputaction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ColorRes;
import app.payment.util.IconResolver;

public final class PasswordToggleAction extends TextInputAction {

    /**
     * Icon shown while the text is plain, that is, while no transformation method is set.
     */
    private final int hiddenIconRes;

    public PasswordToggleAction(int hiddenIcon) {
        super(ColorRes.icPasswordToggle, null);
        this.hiddenIconRes = hiddenIcon;
    }

    /**
     * Bit 1 of defaultsMask selects ColorRes.icPasswordToggleHidden instead of hiddenIcon.
     */
    public PasswordToggleAction(int hiddenIcon, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? ColorRes.icPasswordToggleHidden : hiddenIcon);
    }

    /** The default hidden-state icon. */
    public PasswordToggleAction() {
        this(0, 1, null);
    }


    private static final void onToggleClick(
        TextInputEditText requireEditText, ImageView actionView, ActionTextInputLayout rootView, PasswordToggleAction this$0, TextInputEditText text, View view) {

        Intrinsics.checkNotNullParameter(requireEditText, "$requireEditText");
        Intrinsics.checkNotNullParameter(actionView, "$actionView");
        Intrinsics.checkNotNullParameter(rootView, "$rootView");
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        Context context;
        int iconRes;
        // A null transformation means plain text, so masking is applied and the base icon returns;
        // otherwise the mask is removed and hiddenIconRes is shown.
        if (requireEditText.getTransformationMethod() == null) {
            requireEditText.setTransformationMethod(new PasswordTransformationMethod());
            context = rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            iconRes = this$0.getIconResId();
        } else {
            requireEditText.setTransformationMethod(null);
            context = rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            iconRes = this$0.hiddenIconRes;
        }

        actionView.setImageDrawable(IconResolver.getIcon(context, iconRes));
        // Places the cursor after the last character once the swap is done, using the length of
        // the current text.
        requireEditText.setSelection(String.valueOf(text.getText()).length());
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void bind(ActionTextInputLayout rootView, ImageView actionView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(actionView, "actionView");

        super.bind(rootView, actionView);
        EditText editText = rootView.getEditText();
        TextInputEditText requireEditText = editText instanceof TextInputEditText ? (TextInputEditText)editText : null;
        // Only a TextInputEditText gets the toggle; the same instance fills both edit-text
        // parameters.
        if (requireEditText != null) {
            actionView.setOnClickListener(view -> onToggleClick(
                requireEditText, actionView, rootView,this,requireEditText, view));
        }
    }

}
