/*
 * Bound reference to the presenter's onPhoneAddClick, used as the add-phone button action. The
 * presenter is fixed at construction and stored as the reference's receiver.
 */
package smssettings;

import com.melrinia.mobile.presentation.feature.notification.settings.screens.sms.mvp.NotificationSettingsSmsPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class PhoneAddClickAction extends FunctionReferenceImpl implements Function0 {

    PhoneAddClickAction(NotificationSettingsSmsPresenter presenter) {
        // The name and signature strings only describe the reference; the call itself goes through
        // invokePhoneAdd.
        super(0, presenter, NotificationSettingsSmsPresenter.class, "onPhoneAddClick", "onPhoneAddClick()V", 0);
    }

    public final void invokePhoneAdd() {
        ((NotificationSettingsSmsPresenter) receiver).onPhoneAddClick();
    }

    @Override
    public Object invoke() {
        invokePhoneAdd();
        return Unit.INSTANCE;
    }
}
