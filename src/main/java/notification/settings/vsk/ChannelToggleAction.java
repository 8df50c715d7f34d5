/*
 * Shared action that flips the checked state of the check box in a (box, option) pair; the
 * settings fragment uses it to undo the flip a tap has already made.
 */
package notification.settings.vsk;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.melrinia.mobile.presentation.feature.notification.settings.model.ChannelSettingsScreenModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ChannelToggleAction extends Lambda implements Function1 {
    public static final ChannelToggleAction INSTANCE = new ChannelToggleAction();

    ChannelToggleAction() {
        super(1);
    }

    public final void toggleCheckBox(Pair<? extends CheckBox, ChannelSettingsScreenModel.ChannelOption> pair) {
        // Only the first component is used, and the option is ignored.
        CompoundButton button = (CheckBox) pair.component1();
        button.setChecked(!button.isChecked());
    }

    @Override
    public Object invoke(Object o) {
        toggleCheckBox((Pair) o);
        return Unit.INSTANCE;
    }
}
