/*
 * Stateless function reference that inflates the SMS settings binding from a LayoutInflater. Its
 * single shared instance is handed to the base fragment constructor.
 */
package smssettings;

import android.view.LayoutInflater;

import app.ui.binding.SmsSettingsBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

final class SmsBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, SmsSettingsBinding> {

    /**
     * It holds no state, so one instance serves every fragment.
     */
    public static final SmsBindingInflater INSTANCE = new SmsBindingInflater();

    SmsBindingInflater() {
        super(1, SmsSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentNotificationSettingsSmsBinding;", 0);
    }

    @Override
    public final SmsSettingsBinding invoke(LayoutInflater p0) {
        return SmsSettingsBinding.inflate(p0);
    }
}
