package app.di2;

import app.notifications.NotificationsRepository;
import dagger.internal.Factory;
import kj0.f_2;

public final class PrimaryProvider implements Factory<NotificationsRepository> {
    /**
     * Takes the GatewayHolder directly; the repository comes from its primary call.
     */
    public static NotificationsRepository provide(GatewayHolder instance) {
        return f_2.d(instance.primary());
    }

    @Override
    public NotificationsRepository get() {
        return provide(new GatewayHolder());
    }
}
