/*
 * Supplies a SenderRepository from the GatewayHolder given at construction, calling its secondary
 * method on every get. A null repository makes Preconditions throw NullPointerException rather
 * than let null reach the graph.
 */
package app.di2;

import app.notifications.SenderRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondaryProvider implements Factory<SenderRepository> {
    private final GatewayHolder module;

    public SecondaryProvider(GatewayHolder module) {
        this.module = module;
    }

    public static SenderRepository provide(GatewayHolder instance) {
        return Preconditions.checkNotNullFromProvides(instance.secondary());
    }

    @Override
    public SenderRepository get() {
        return provide(module);
    }
}
