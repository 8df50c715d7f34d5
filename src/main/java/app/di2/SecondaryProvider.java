package app.di2;

import app.notifications.SenderRepository;
import kj0.d_2;
import kj0.f_2;

public final class SecondaryProvider implements d_2<SenderRepository> {
    /**
     * Takes the GatewayHolder directly; the repository comes from its secondary call.
     */
    public static SenderRepository provide(GatewayHolder instance) {
        return f_2.d(instance.secondary());
    }
}
