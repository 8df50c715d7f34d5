/*
 * Dagger factory for EventsUseCaseFactory. get() asks the MovieListQuery provider and the events
 * mapper provider for one value each and hands them to newInstance, which calls the constructor.
 * The static create builds this factory from the two providers.
 */
package app.usecase.factory;

import api.MovieListQuery;
import api.response.EventResponse;
import app.account.AccountEvent;
import app.mapper3.Mapper;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class EventsUseCaseFactoryProvider implements Factory<EventsUseCaseFactory> {
    private final Provider<MovieListQuery> eventsDsProvider;
    private final Provider<Mapper<List<EventResponse>, List<AccountEvent>>> eventsMapperProvider;

    public EventsUseCaseFactoryProvider(Provider<MovieListQuery> provider, Provider<Mapper<List<EventResponse>, List<AccountEvent>>> provider2) {
        this.eventsDsProvider = provider;
        this.eventsMapperProvider = provider2;
    }

    @Override
    public EventsUseCaseFactory get() {
        // Both providers are read on every get(), so each call yields a new EventsUseCaseFactory;
        // sharing of its dependencies depends on those providers.
        return newInstance(this.eventsDsProvider.get(), this.eventsMapperProvider.get());
    }

    public static EventsUseCaseFactoryProvider create(Provider<MovieListQuery> provider, Provider<Mapper<List<EventResponse>, List<AccountEvent>>> provider2) {
        return new EventsUseCaseFactoryProvider(provider, provider2);
    }

    public static EventsUseCaseFactory newInstance(MovieListQuery movieListQuery, Mapper<List<EventResponse>, List<AccountEvent>> mapper) {
        return new EventsUseCaseFactory(movieListQuery, mapper);
    }
}
