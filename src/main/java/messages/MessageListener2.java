/*
 * View contract over BankView and LifecycleListener for message, flag, code, timeout and cancel
 * events. Every method has an empty default, so an implementer overrides only what it handles; the
 * defaults still reject a null message or string.
 */
package messages;

import app.bank.view.BankView;
import com.melrinia.mobile.lanletia.db.entity.Notification;

import base.LifecycleListener;

import kotlin.jvm.internal.Intrinsics;

public interface MessageListener2 extends BankView, LifecycleListener {
    default void onMessageReceived(Notification message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    default void onFlagChanged(boolean readed) {

    }

    default void showMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");

    }

    default void onCancel() {

    }

    default void onTimeout(long seconds) {
    }

    default void onCodeReceived(int code) {

    }
}
