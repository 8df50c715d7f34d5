/*
 * Text input action that turns a tap on its icon, or a finished touch on the edit text, into a
 * call on whatever getActionListener returns. bind lets the base class record the views, wires
 * both listeners and applies the read-only setting. It then paints the icon background from the
 * theme's actionBackground attribute. The readOnly flag decides only whether touches on the edit
 * text trigger the action; icon taps are not gated by it.
 */
package app.ui.inputaction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.payment.util.IconResolver;
import app.resources.ThemeAttributes;

public class ActionClickAction extends TextInputAction {
    /**
     * Passed to the base class as the icon resource and also kept here.
     */
    private final int attrRes;
    private Function0<Unit> onActionListener;
    private final boolean readOnly;

    private static final void onActionClick(ActionClickAction actionClickAction, View view) {
        Intrinsics.checkNotNullParameter(actionClickAction, "this$0");
        actionClickAction.getActionListener().invoke();
    }

    private static final boolean onEditTextTouch(ActionClickAction actionClickAction, View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(actionClickAction, "this$0");
        // Only ACTION_UP (value 1) on an editable field triggers the action and consumes the
        // event. Other events, and any event on a read-only field, return false so the edit text
        // handles the touch itself.
        if (1 != motionEvent.getAction() || actionClickAction.readOnly) {
            return false;
        }
        actionClickAction.getActionListener().invoke();
        return true;
    }

    public ActionClickAction(int i, Function0<Unit> action, boolean z) {
        super(i, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(action, "onActionListener");
        this.attrRes = i;
        this.onActionListener = action;
        this.readOnly = z;
    }

    // Has no body of its own here and always throws a NullPointerException.
    public Function0<Unit> getActionListener() {
        throw null;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void bind(ActionTextInputLayout actionTextInputLayout, ImageView imageView) {
        Intrinsics.checkNotNullParameter(actionTextInputLayout, "rootView");
        Intrinsics.checkNotNullParameter(imageView, "actionView");
        // The base bind must run first, because applyReadOnly reads the root view that it stores.
        super.bind(actionTextInputLayout, imageView);
        imageView.setOnClickListener(view -> onActionClick(this, view));
        applyReadOnly(this.readOnly);
        EditText editText = actionTextInputLayout.getEditText();
        if (editText != null) {
            editText.setOnTouchListener((view, motionEvent) -> onEditTextTouch(this, view, motionEvent));
        }
        TypedValue typedValue = new TypedValue();
        // Resolving with resolveRefs set to true makes typedValue.resourceId name the final
        // drawable resource rather than another attribute.
        actionTextInputLayout.getContext().getTheme().resolveAttribute(ThemeAttributes.actionBackground, typedValue, true);
        Context context = actionTextInputLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        imageView.setBackground(IconResolver.getDrawable(context, typedValue.resourceId));
    }
}
