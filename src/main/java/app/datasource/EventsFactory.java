/*
 * Dagger factory that wraps a single ReleaseListQuery provider and builds a new EventsHolder
 * around that provider's value on each get call.
 */
package app.datasource;

import api.ReleaseListQuery;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventsFactory implements Factory<EventsHolder> {

    private final Provider<ReleaseListQuery> eventsProvider;

    public EventsFactory(Provider<ReleaseListQuery> eventsProvider) {
        this.eventsProvider = eventsProvider;
    }

    public static EventsFactory create(Provider<ReleaseListQuery> eventsProvider) {
        return new EventsFactory(eventsProvider);
    }

    /**
     * Builds the holder from a ready ReleaseListQuery, with no provider involved.
     */
    public static EventsHolder newInstance(ReleaseListQuery releaseListQuery) {
        return new EventsHolder(releaseListQuery);
    }

    @Override
    public EventsHolder get() {
        return newInstance(this.eventsProvider.get());
    }
}
