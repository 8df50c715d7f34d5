/*
 * Stateless step in the click stream that inverts the checked state of the pair's checkbox and
 * leaves the option untouched. A single shared instance is used.
 */
package smssettings;

import android.widget.CheckBox;

import com.melrinia.mobile.presentation.feature.notification.settings.model.ChannelSettingsScreenModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CheckBoxToggler extends Lambda implements Function1 {
    public static final CheckBoxToggler INSTANCE = new CheckBoxToggler();

    CheckBoxToggler() {
        super(1);
    }

    public final void toggle(Pair<? extends CheckBox, ? extends ChannelSettingsScreenModel.ChannelOption> pair) {
        // It reads and writes the same box, so applying it twice restores the original state.
        pair.component1().setChecked(!pair.component1().isChecked());
    }

    @Override
    public Object invoke(Object obj) {
        // The raw cast means a non-Pair argument fails with ClassCastException.
        toggle((Pair) obj);
        return Unit.INSTANCE;
    }
}
