/*
 * Shows a ListPopupWindow of adapter items under an input field. bind creates the popup anchored
 * to the layout and wires the action icon to toggle it. Taps on the field also toggle it unless
 * touchOpensOnly is set. Picking a row writes the adapter's title into the field, passes the row
 * index to onItemSelected and dismisses the popup. The adapter can be set before or after bind,
 * because setAdapter also updates an existing popup.
 */
package app.ui.inputaction;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;

import app.resources.ColorRes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import list.adapter.NamedListAdapter;
import kotlin.Unit;

public final class DropdownAction extends TextInputAction {

    /**
     * When true, applyReadOnly gets true and taps on the field pass through instead of toggling
     * the popup, leaving only the icon to open it.
     */
    private final boolean touchOpensOnly;

    /**
     * Null until bind; togglePopup and onItemPicked skip it while null.
     */
    private ListPopupWindow popupWindow;

    private NamedListAdapter adapter;
    /**
     * Starts as a no-op so invoke never meets null; the setter rejects null.
     */
    private Function1<? super Integer, Unit> onItemSelected = NoOpIndexListener.INSTANCE;

    /**
     * Passes mask 1, so touchOpensOnly defaults to false.
     */
    public DropdownAction() {
        this(false,1,null);
    }

    public DropdownAction(boolean touchOpensOnly) {
        super(ColorRes.icDropdown, null);
        this.touchOpensOnly = touchOpensOnly;
    }

    public DropdownAction(boolean touchOpensOnly, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? false : touchOpensOnly);
    }


    private static final boolean onEditTouched(DropdownAction this$0, View view1, MotionEvent event) {

        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Action 1 is ACTION_UP: after toggling, returning true consumes the release, while every
        // other action returns false.
        if (1 == event.getAction()) {
            if (this$0.touchOpensOnly) {
                return false;
            }
            this$0.togglePopup();
            return true;
        }
        return false;
    }

    private static final void onActionClick(DropdownAction this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.togglePopup();
    }

    /**
     * The popup is modal and anchored to rootView, with the prompt placed above the list; the
     * INPUT_METHOD_NEEDED and adjust-resize modes let it work alongside the soft keyboard.
     */
    private final void setupPopup(final ActionTextInputLayout rootView) {
        ListPopupWindow popup = new ListPopupWindow(rootView.getContext());
        popup.setAdapter(this.adapter);
        popup.setModal(true);
        popup.setAnchorView(rootView);
        popup.setPromptPosition(0);
        popup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popup.setOnItemClickListener((parent, view, position, id) -> {
                onItemPicked(rootView, this, parent, view, position, id);
            }
        );
        this.popupWindow = popup;
    }


    /**
     * Sets the field to the title at position, or to null text when no adapter is set, then calls
     * onItemSelected with the same index, then dismisses. For example, tapping row 2 writes
     * getTitle(context, 2) and invokes the listener with 2.
     */
    private static final void onItemPicked(ActionTextInputLayout rootView, DropdownAction this$0, AdapterView parent, View view1, int position, long id) {
        Intrinsics.checkNotNullParameter(rootView, "$rootView");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TextView editText = rootView.getEditText();
        if (editText != null) {
            NamedListAdapter adapter = this$0.adapter;
            editText.setText(adapter != null ? adapter.getTitle(rootView.getContext(),position) : null);
        }
        this$0.onItemSelected.invoke(Integer.valueOf(position));
        ListPopupWindow popup = this$0.popupWindow;
        if (popup != null) {
            popup.dismiss();
        }
    }

    /**
     * Dismisses a showing popup and shows a hidden one; before bind there is no popup and the call
     * does nothing.
     */
    private final void togglePopup() {
        boolean showing = false;
        if (this.popupWindow != null) {
            ListPopupWindow current = this.popupWindow;
            if (current != null) {
                showing = current.isShowing();
            }
        }
        ListPopupWindow popup = this.popupWindow;
        if (showing) {
            if (popup != null) {
                popup.dismiss();
            }
        } else if (popup != null) {
            popup.show();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void bind(ActionTextInputLayout rootView, ImageView actionView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(actionView, "actionView");
        super.bind(rootView, actionView);
        this.setupPopup(rootView);
        boolean touchOpensOnly = this.touchOpensOnly;
        // touchOpensOnly also serves as the read-only flag for the field.
        applyReadOnly(touchOpensOnly);
        View editText = rootView.getEditText();
        if (editText != null) {
            editText.setOnTouchListener((view, event) -> onEditTouched(this,view,event));
        }

        actionView.setOnClickListener(view -> onActionClick(this,view));
    }

    public final NamedListAdapter getAdapter() {
        return this.adapter;
    }

    public final Function1<Integer, Unit> getOnItemSelected() {
        return (Function1<Integer, Unit>) this.onItemSelected;
    }

    /**
     * Writes the title at newPosition into the field without calling onItemSelected or touching
     * the popup; does nothing before bind or when the layout has no edit text.
     */
    public final void refreshEditText(int newPosition) {
        ActionTextInputLayout rootView = this.getRootView();
        if (rootView!= null) {
            TextView textView = rootView.getEditText();
            if (textView!= null) {
                NamedListAdapter listAdapter = this.adapter;
                CharSequence title = listAdapter!= null ? listAdapter.getTitle(rootView.getContext(),newPosition) : null;
                textView.setText(title);
            }
        }
    }

    /**
     * Stores the adapter for setupPopup and, after bind, also swaps it into the existing popup.
     */
    public final void setAdapter(NamedListAdapter value) {
        this.adapter = value;
        ListPopupWindow popup = this.popupWindow;
        if (popup != null) {
            popup.setAdapter(value);
        }
    }

    public final void setOnItemSelected(Function1<? super Integer, Unit> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.onItemSelected = value;
    }

    /**
     * Shared default listener that ignores the index it receives.
     */
    static final class NoOpIndexListener extends Lambda<Unit> implements Function1<Integer, Unit> {
        public static final DropdownAction.NoOpIndexListener INSTANCE = new DropdownAction.NoOpIndexListener();

        NoOpIndexListener() {
            super(1);
        }

        public final void onIndexSelected(int it) {
        }

        @Override
        public Unit invoke(Integer value) {
            this.onIndexSelected(value);
            return Unit.INSTANCE;
        }
    }
}
