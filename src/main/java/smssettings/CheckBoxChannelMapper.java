/*
 * Turns a click event (Unit) into a pair of the clicked checkbox and its channel option. The
 * fragment merges several click streams, and the pair lets each event still name its source box
 * and option.
 */
package smssettings;

import android.widget.CheckBox;

import com.melrinia.mobile.presentation.feature.notification.settings.model.ChannelSettingsScreenModel;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CheckBoxChannelMapper extends Lambda<Pair<? extends CheckBox, ? extends ChannelSettingsScreenModel.ChannelOption>> implements Function1<Unit, Pair<? extends CheckBox, ? extends ChannelSettingsScreenModel.ChannelOption>> {
    /**
     * Both fields are fixed at construction, so every click returns a new pair holding the same
     * box and option.
     */
    final CheckBox checkBox;
    final ChannelSettingsScreenModel.ChannelOption option;

    CheckBoxChannelMapper(CheckBox checkBox, ChannelSettingsScreenModel.ChannelOption channelOption) {
        super(1);
        this.checkBox = checkBox;
        this.option = channelOption;
    }

    @Override
    public final Pair<CheckBox, ChannelSettingsScreenModel.ChannelOption> invoke(Unit it) {
        // A null event throws here, before any pairing happens.
        Intrinsics.checkNotNullParameter(it, "it");
        return TuplesKt.to(this.checkBox, this.option);
    }
}
