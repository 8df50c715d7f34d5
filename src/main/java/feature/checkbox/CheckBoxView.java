/*
 * Animated content contract that also exposes its CheckBox widget.
 */
package feature.checkbox;

import android.widget.CheckBox;

import app.view.animation.AnimatedContent;

public interface CheckBoxView<M> extends AnimatedContent<M> {
    CheckBox getView();
}
