/*
 * Reports selection changes of the owner's edit text by hooking accessibility events. Every event
 * still goes through the default dispatch first. Only selection-changed events then call the
 * callback with the edit text and its current selection bounds.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout;

import android.view.View;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class EditFieldView$SelectionAccessibilityDelegate
        extends View.AccessibilityDelegate {
    EditFieldView$SelectionAccessibilityDelegate(
            Function3<? super EditText, ? super Integer, ? super Integer, Unit> action,
            EditFieldView view) {
        super();

        this.action = action;
        this.view = view;
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        super.sendAccessibilityEvent(host, eventType);
        // 8192 is AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED
        if (eventType == 8192) {

            // The bounds are read from the owner's edit text, not from the host parameter. Equal
            // values mean a caret with no selection; for example, a cursor after the fourth
            // character gives 4, 4.
            this.action.invoke(view.getEditText(),
                    view.getEditText().getSelectionStart(),
                    view.getEditText().getSelectionEnd());
        }

    }

    final Function3<? super EditText, ? super Integer, ? super Integer, Unit> action;
    final EditFieldView view;
}
