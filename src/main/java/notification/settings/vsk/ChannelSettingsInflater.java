/*
 * Single-argument function reference to
 * FragmentNotificationSettingsVskBinding.inflate(LayoutInflater), handed to the settings
 * fragment's base class as the way it creates the screen binding.
 */
package notification.settings.vsk;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentNotificationSettingsVskBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ChannelSettingsInflater extends FunctionReferenceImpl
        implements Function1<LayoutInflater, FragmentNotificationSettingsVskBinding> {
    public static final ChannelSettingsInflater INSTANCE = new ChannelSettingsInflater();

    ChannelSettingsInflater() {
        super(1, FragmentNotificationSettingsVskBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)" +
                        "Lcom/melrinia/mobile/databinding/FragmentNotificationSettingsVskBinding;", 0);
    }

    @Override
    public final FragmentNotificationSettingsVskBinding invoke(LayoutInflater p0) {
        // Rejects a null inflater; the one-argument inflate creates the binding without attaching
        // it to a parent.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentNotificationSettingsVskBinding.inflate(p0);
    }
}
