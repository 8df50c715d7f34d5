/*
 * Applies one fixed look to a MaterialButton: background tint, text, ripple and stroke colors come
 * from color-state-list resources named in Defaults and resolved through the button's own context,
 * plus a 1 dp stroke converted to pixels and mixed-case text.
 */
package app.payment.util;

import com.google.android.material.button.MaterialButton;

import app.resources.Defaults;
import app.ui.format.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialButtonExtensions {
    public static final void applyButtonStyle(MaterialButton materialButton) {
        Intrinsics.checkNotNullParameter(materialButton, "<this>");
        materialButton.setBackgroundTintList(materialButton.getContext().getColorStateList(Defaults.buttonBackground));
        materialButton.setTextColor(materialButton.getContext().getColorStateList(Defaults.buttonText));
        materialButton.setRippleColor(materialButton.getContext().getColorStateList(Defaults.buttonRipple));
        materialButton.setStrokeColor(materialButton.getContext().getColorStateList(Defaults.buttonStroke));
        materialButton.setStrokeWidth(KeyboardUtils.INSTANCE.dpToPx(1));
        materialButton.setAllCaps(false);
    }
}
