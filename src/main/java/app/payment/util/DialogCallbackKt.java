/*
 * Installs a forwarding Window.Callback on a DialogFragment's dialog window so that touches inside
 * the dialog also reach Activity.onUserInteraction of the given activity. The window's previous
 * callback is read first and kept as the delegate. Every method of the new callback passes its
 * arguments to that delegate and returns its result, and only dispatchTouchEvent does extra work
 * before forwarding. The dialog must already exist with a window and a callback, otherwise nothing
 * is installed.
 */
package app.payment.util;

import android.annotation.NonNull;
import android.annotation.Nullable;
import android.app.Activity;
import android.app.Dialog;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCallbackKt {
    public static final void wrapDialogCallback(DialogFragment dialogFragment, Activity activity) {
        Intrinsics.checkNotNullParameter(dialogFragment,"<this>");
        Intrinsics.checkNotNullParameter(activity,"activity");

        // The existing callback is captured before setCallback replaces it, and the wrapper holds
        // this reference, so it forwards to the former callback rather than to itself. Calling the
        // method again wraps the wrapper, and onUserInteraction then runs once per layer on each
        // ACTION_DOWN.
        Dialog dialog = dialogFragment.getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        Window.Callback delegate = window != null ? window.getCallback() : null;

        // With no dialog, no window or no callback yet (for example before the dialog is created),
        // there is nothing to delegate to, so the method returns without changing the window.
        if (delegate == null) { return;}

        Dialog dialog2 = dialogFragment.getDialog();
        Window dialogWindow = dialog2 != null ? dialog2.getWindow() : null;
        if (dialogWindow != null) {
            dialogWindow.setCallback(new Window.Callback() {
                public boolean onSearchRequested() {
                    return delegate.onSearchRequested();
                }

                public boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
                    return delegate.dispatchGenericMotionEvent(motionEvent);
                }

                public boolean dispatchKeyEvent(KeyEvent keyEvent) {
                    return delegate.dispatchKeyEvent(keyEvent);
                }

                public boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
                    return delegate.dispatchKeyShortcutEvent(keyEvent);
                }

                public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
                    return delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent);
                }

                // Only ACTION_DOWN notifies the activity, so one gesture produces one call; moves,
                // ups and the ACTION_POINTER_DOWN of extra fingers do not. The event is then
                // dispatched to the delegate either way, and the delegate's result decides whether
                // the touch counts as handled.
                public boolean dispatchTouchEvent(MotionEvent event) {
                    Intrinsics.checkNotNullParameter(event,"event");
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        activity.onUserInteraction();
                    }

                    return delegate.dispatchTouchEvent(event);
                }

                public boolean dispatchTrackballEvent(MotionEvent motionEvent) {return delegate.dispatchTrackballEvent(motionEvent);
                }

                public void onActionModeFinished(ActionMode actionMode) {
                    delegate.onActionModeFinished(actionMode);
                }

                public void onActionModeStarted(ActionMode actionMode) {
                    delegate.onActionModeStarted(actionMode);
                }

                public void onAttachedToWindow() {
                    delegate.onAttachedToWindow();
                }

                public void onContentChanged() {
                    delegate.onContentChanged();
                }
                @Override
                public boolean onCreatePanelMenu(int featureId, @NonNull Menu menu) {
                    return delegate.onCreatePanelMenu(featureId, menu);
                }

                @Nullable
                public View onCreatePanelView(int i) {
                    return delegate.onCreatePanelView(i);
                }

                public void onDetachedFromWindow() {
                    delegate.onDetachedFromWindow();
                }

                public boolean onMenuItemSelected(int i, @NonNull MenuItem menuItem) {
                    return delegate.onMenuItemSelected(i, menuItem);
                }

                public boolean onMenuOpened(int i, @NonNull Menu menu) {
                    return delegate.onMenuOpened(i, menu);
                }

                public void onPanelClosed(int i, @NonNull Menu menu) {
                    delegate.onPanelClosed(i, menu);
                }

                public boolean onPreparePanel(int i, @Nullable View view, @NonNull Menu menu) {
                    return delegate.onPreparePanel(i, view, menu);
                }

                public void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
                    delegate.onWindowAttributesChanged(layoutParams);
                }

                public void onWindowFocusChanged(boolean z) {
                    delegate.onWindowFocusChanged(z);
                }

                @Nullable
                public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
                    return delegate.onWindowStartingActionMode(callback);
                }

                // This overload and the two-argument onWindowStartingActionMode forward to the
                // same overloads on the delegate, so the delegate's own handling of the
                // SearchEvent and of the action-mode type is kept.
                public boolean onSearchRequested(SearchEvent searchEvent) {
                    return delegate.onSearchRequested(searchEvent);
                }

                @Nullable
                public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {
                    return delegate.onWindowStartingActionMode(callback, i);
                }
            });
        }
    }
}
