/*
 * Default row-tap handler for ClientNotificationAdapter: one shared instance that casts its
 * argument to ClientNotificationItem, ignores it and returns Unit.
 */
package notification.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.notification.ClientNotificationItem;

final class EmptyItemClick extends Lambda implements Function1 {
    public static final EmptyItemClick INSTANCE = new EmptyItemClick();

    EmptyItemClick() {
        super(1);
    }

    public final void accept(ClientNotificationItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        // An argument of another type fails the cast; null fails the check in accept.
        accept((ClientNotificationItem) o);
        return Unit.INSTANCE;
    }
}
