/*
 * Default delete-tap handler for ClientNotificationAdapter: one shared instance that takes a
 * ClientNotificationItem, does nothing with it and returns Unit.
 */
package notification.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.notification.ClientNotificationItem;

final class EmptyDeleteClick extends Lambda implements Function1 {
    public static final EmptyDeleteClick INSTANCE = new EmptyDeleteClick();

    EmptyDeleteClick() {
        super(1);
    }

    public final void accept(ClientNotificationItem it) {
        // A null item is still rejected here.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        accept((ClientNotificationItem) o);
        return Unit.INSTANCE;
    }
}
