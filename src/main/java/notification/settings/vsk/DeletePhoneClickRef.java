/*
 * Bound function reference that passes a phone string to onDeletePhoneClick on the
 * NotificationSettingsVskPresenter given as receiver; the fragment installs it as the pager's
 * option-click handler.
 */
package notification.settings.vsk;

import com.melrinia.mobile.presentation.feature.notification.settings.screens.vsk.mvp.NotificationSettingsVskPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DeletePhoneClickRef extends FunctionReferenceImpl implements Function1 {
    DeletePhoneClickRef(Object receiver) {
        super(1, receiver, NotificationSettingsVskPresenter.class, "onDeletePhoneClick",
                "onDeletePhoneClick(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        invokeDeletePhone((String) o);
        return Unit.INSTANCE;
    }

    public final void invokeDeletePhone(String p0) {
        // Rejects a null string; receiver is cast to the presenter type on every call.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((NotificationSettingsVskPresenter) receiver).onDeletePhoneClick(p0);
    }
}
