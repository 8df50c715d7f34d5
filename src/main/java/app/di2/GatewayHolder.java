/*
 * Each call reads BillingApiHolder.INSTANCE.getApi() afresh and returns its notifications or
 * sender repository. This object stores nothing, so callers always get what the holder exposes at
 * that moment.
 */
package app.di2;

import app.network.BillingApiHolder;
import app.notifications.NotificationsRepository;
import app.notifications.SenderRepository;

public final class GatewayHolder {

    public final NotificationsRepository primary() {
        return BillingApiHolder.INSTANCE.getApi().getNotificationsRepository();
    }

    public final SenderRepository secondary() {
        return BillingApiHolder.INSTANCE.getApi().getSenderRepository();
    }
}
