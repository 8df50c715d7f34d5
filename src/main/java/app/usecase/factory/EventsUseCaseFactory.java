/*
 * Creates an EventsPagingSource for each ContractorEventsRequest. Each one gets the MovieListQuery
 * data source and the mapper from EventResponse lists to AccountEvent lists, both fixed at
 * construction.
 */
package app.usecase.factory;

import api.MovieListQuery;
import api.response.EventResponse;
import app.account.AccountEvent;
import app.mapper3.Mapper;
import app.paging2.EventsPagingSource;
import app.request.ContractorEventsRequest;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EventsUseCaseFactory implements UseCaseFactory<EventsPagingSource, ContractorEventsRequest> {
    private final MovieListQuery eventsDs;
    private final Mapper<List<EventResponse>, List<AccountEvent>> eventsMapper;

    public EventsUseCaseFactory(MovieListQuery eventsDs, Mapper<List<EventResponse>, List<AccountEvent>> eventsMapper) {
        Intrinsics.checkNotNullParameter(eventsDs, "eventsDs");
        Intrinsics.checkNotNullParameter(eventsMapper, "eventsMapper");
        this.eventsDs = eventsDs;
        this.eventsMapper = eventsMapper;
    }

    @Override
    public EventsPagingSource createUseCase(ContractorEventsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return new EventsPagingSource(this.eventsDs, this.eventsMapper, request);
    }
}
