/*
 * Base for icon actions attached to an ActionTextInputLayout: it stores the layout and icon view
 * passed to bind. It gives subclasses helpers for read-only handling, for the icon's enabled tint,
 * and for icon visibility with matching end padding. Both views stay null until bind runs, and the
 * helpers check for null, so calls made before bind change nothing except the flag set by
 * setVisible.
 */
package app.ui.inputaction;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;
import app.resources.Defaults;

public abstract class TextInputAction {
    private ImageView actionView;
    /**
     * Reported by isEnabled; it starts true, is written only by setVisible and is not touched by
     * setEnabled.
     */
    private boolean enabled;
    /**
     * Drawable resource chosen by the subclass constructor and exposed through getIconResId.
     */
    private final int iconResId;
    private ActionTextInputLayout rootView;

    private TextInputAction(int iconResId) {
        this.iconResId = iconResId;
        this.enabled = true;
    }

    // On focus gain, passes the focus to the next view below; without one, clears it and hides the keyboard.
    private static final void moveFocus(View view, boolean z) {
        if (z) {
            View focusSearch = view == null ? null : view.focusSearch(130);
            if (focusSearch == null) {
                if (view != null) {
                    view.clearFocus();
                }
                if (view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        IconResolver.hideKeyboard(context, view);
                    }
                }
            } else {
                focusSearch.requestFocus();
            }
        }
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    protected final ActionTextInputLayout getRootView() {
        return this.rootView;
    }

    /**
     * Subclasses override this and call it first, because their own setup reads the views stored
     * here.
     */
    public void bind(ActionTextInputLayout actionTextInputLayout, ImageView imageView) {
        Intrinsics.checkNotNullParameter(actionTextInputLayout, "rootView");
        Intrinsics.checkNotNullParameter(imageView, "actionView");
        this.rootView = actionTextInputLayout;
        this.actionView = imageView;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean z) {
        ActionTextInputLayout actionTextInputLayout = this.rootView;
        // Nothing to do when the root view differs from z but the action view already has it.
        if (!(actionTextInputLayout != null && actionTextInputLayout.isEnabled() == z)) {
            ImageView currentView = this.actionView;
            if (currentView != null && currentView.isEnabled() == z) {
                return;
            }
        }
        // Reached when the root view already matches z or the icon differs from it; the icon's
        // enabled state is then set.
        ImageView imageView = this.actionView;
        if (imageView != null) {
            imageView.setEnabled(z);
        }
        // The icon is tinted with the enabled or disabled color resource, resolved through the
        // icon's own context.
        int i = z ? Defaults.action_enabled : Defaults.action_disabled;
        ImageView imageView2 = this.actionView;
        if (imageView2 != null) {
            Context context = imageView2.getContext();
            if (context != null) {
                int color = context.getColor(i);
                ImageView imageView3 = this.actionView;
                if (imageView3 != null) {
                    imageView3.setColorFilter(color);
                }
            }
        }
    }

    protected final void applyReadOnly(boolean z) {
        EditText editText;
        EditText editText2;
        ActionTextInputLayout actionTextInputLayout = this.rootView;
        EditText editText3 = null;
        if (actionTextInputLayout == null) {
            editText = null;
        } else {
            editText = actionTextInputLayout.getEditText();
        }
        if (editText != null) {
            // Long-press on the field is allowed only in read-only mode.
            editText.setLongClickable(z);
        }
        // In editable mode the field gets moveFocus, so any focus it gains is passed to the next
        // view below or dropped; read-only mode removes that listener again.
        if (!z) {
            ActionTextInputLayout actionTextInputLayout2 = this.rootView;
            if (actionTextInputLayout2 != null) {
                editText3 = actionTextInputLayout2.getEditText();
            }
            if (editText3 != null) {
                editText3.setOnFocusChangeListener((view, hasFocus) -> moveFocus(view, hasFocus));
                return;
            }
            return;
        }
        ActionTextInputLayout actionTextInputLayout3 = this.rootView;
        if (actionTextInputLayout3 == null) {
            editText2 = null;
        } else {
            editText2 = actionTextInputLayout3.getEditText();
        }
        if (editText2 != null) {
            editText2.setOnFocusChangeListener((View.OnFocusChangeListener) null);
        }
    }

    protected void updatePadding(boolean z) {
        ImageView imageView = this.actionView;
        EditText editText = null;
        // Acts only when the icon's visibility differs from z, so repeated calls do not keep
        // growing or shrinking the padding; with no icon bound, nothing happens.
        if (!(imageView != null && ViewExtensions.isVisible(imageView) == z)) {
            ImageView imageView2 = this.actionView;
            if (imageView2 != null) {
                ViewExtensions.setVisible(imageView2, z);
            }
            ImageView imageView3 = this.actionView;
            if (imageView3 != null) {
                ActionTextInputLayout actionTextInputLayout = this.rootView;
                Integer num = null;
                if (z) {
                    if (!(actionTextInputLayout == null || (editText = actionTextInputLayout.getEditText()) == null)) {
                        // Showing adds the drawable's intrinsic width to the end padding and
                        // hiding subtracts it: an end padding of 16 with a 24-wide icon becomes
                        // 40, then returns to 16.
                        num = Integer.valueOf(editText.getPaddingEnd() + imageView3.getDrawable().getIntrinsicWidth());
                    }
                } else if (!(actionTextInputLayout == null || (editText = actionTextInputLayout.getEditText()) == null)) {
                    num = Integer.valueOf(editText.getPaddingEnd() - imageView3.getDrawable().getIntrinsicWidth());
                }
                ActionTextInputLayout actionTextInputLayout2 = this.rootView;
                if (actionTextInputLayout2 != null) {
                    EditText editText2 = actionTextInputLayout2.getEditText();
                    if (editText2 != null) {
                        // Start, top and bottom padding are kept; if the layout has no EditText,
                        // the padding stays as it was.
                        editText2.setPaddingRelative(editText2.getPaddingStart(), editText2.getPaddingTop(), num == null ? editText2.getPaddingEnd() : num.intValue(), editText2.getPaddingBottom());
                    }
                }
            }
        }
    }

    /**
     * Records z in the flag reported by isEnabled, and shows or hides the icon together with its
     * padding.
     */
    public final void setVisible(boolean z) {
        this.enabled = z;
        updatePadding(z);
    }

    /**
     * Subclasses reach the private constructor through this one, passing null as the marker.
     */
    public /* synthetic */ TextInputAction(int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(i);
    }
}
