/*
 * Bound, argument-less function reference that calls onPhoneAddClick on the presenter passed as
 * receiver; the fragment attaches it to the add-phone button.
 */
package notification.settings.vsk;

import com.melrinia.mobile.presentation.feature.notification.settings.screens.vsk.mvp.NotificationSettingsVskPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class PhoneAddClickRef extends FunctionReferenceImpl implements Function0 {
    PhoneAddClickRef(Object receiver) {
        super(0, receiver, NotificationSettingsVskPresenter.class, "onPhoneAddClick", "onPhoneAddClick()V", 0);
    }

    @Override
    public Object invoke() {
        // onPhoneAddClick returns nothing, so invoke returns Unit itself.
        invokePhoneAdd();
        return Unit.INSTANCE;
    }

    public final void invokePhoneAdd() {
        ((NotificationSettingsVskPresenter) receiver).onPhoneAddClick();
    }
}
