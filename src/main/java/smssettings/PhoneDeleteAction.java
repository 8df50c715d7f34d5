/*
 * Bound reference to the presenter's onDeletePhoneClick. It is set as the pager adapter's option
 * click, so a tapped number is passed on for deletion.
 */
package smssettings;

import com.melrinia.mobile.presentation.feature.notification.settings.screens.sms.mvp.NotificationSettingsSmsPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PhoneDeleteAction extends FunctionReferenceImpl implements Function1 {

    PhoneDeleteAction(NotificationSettingsSmsPresenter presenter) {
        super(1, presenter, NotificationSettingsSmsPresenter.class, "onDeletePhoneClick", "onDeletePhoneClick(Ljava/lang/String;)V", 0);
    }

    public final void invokeDeletePhone(String p0) {
        // A null number throws here, before the presenter is reached.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((NotificationSettingsSmsPresenter) receiver).onDeletePhoneClick(p0);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument fails the cast with ClassCastException.
        invokeDeletePhone((String) obj);
        return Unit.INSTANCE;
    }
}
