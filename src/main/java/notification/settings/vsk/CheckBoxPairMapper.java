/*
 * Maps each click event from one channel check box to a pair of that box and its ChannelOption,
 * both fixed at construction.
 */
package notification.settings.vsk;

import android.widget.CheckBox;

import com.melrinia.mobile.presentation.feature.notification.settings.model.ChannelSettingsScreenModel;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CheckBoxPairMapper extends Lambda<Pair<? extends CheckBox, ? extends ChannelSettingsScreenModel.ChannelOption>>
        implements Function1<Unit, Pair<? extends CheckBox, ? extends ChannelSettingsScreenModel.ChannelOption>> {
    /**
     * These are captured once per bindChannelSettings call, so every click handled by this mapper
     * carries the option as it was at that bind.
     */
    final CheckBox box;
    final ChannelSettingsScreenModel.ChannelOption option;

    CheckBoxPairMapper(CheckBox box, ChannelSettingsScreenModel.ChannelOption option) {
        super(1);
        this.box = box;
        this.option = option;
    }

    @Override
    public final Pair<CheckBox, ChannelSettingsScreenModel.ChannelOption> invoke(Unit it) {
        // The click value is only checked for null, and its contents are ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        return TuplesKt.to(box, option);
    }
}
