/*
 * Supplies a NotificationsRepository by creating a new GatewayHolder on every get and taking its
 * primary repository. The static provide accepts any holder and rejects a null result with
 * NullPointerException.
 */
package app.di2;

import app.notifications.NotificationsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrimaryProvider implements Factory<NotificationsRepository> {
    public static NotificationsRepository provide(GatewayHolder instance) {
        return Preconditions.checkNotNullFromProvides(instance.primary());
    }

    @Override
    public NotificationsRepository get() {
        return provide(new GatewayHolder());
    }
}
