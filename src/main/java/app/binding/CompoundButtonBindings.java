/*
 * Sets a CompoundButton's checked state only when it differs, so an unchanged value triggers no
 * setChecked call.
 */
package app.binding;

import android.widget.CompoundButton;

/**
 * Universal bindings for CompoundButton.
 */
public class CompoundButtonBindings {
    public static void setCheckedIfChanged(CompoundButton view, boolean checked) {
        boolean oldChecked = view.isChecked();
        if (oldChecked != checked) {
            view.setChecked(checked);
        }
    }
}
