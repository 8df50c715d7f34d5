/*
 * Wraps one ReleaseListQuery and returns that same instance from ParserSource.getEventsDs on every
 * call.
 */
package app.datasource;

import api.ReleaseListQuery;
import app.model.ParserSource;

public final class EventsHolder implements ParserSource {

    private final ReleaseListQuery eventsDs;

    public EventsHolder(ReleaseListQuery eventsDs) {
        this.eventsDs = eventsDs;
    }

    @Override
    public ReleaseListQuery getEventsDs() {
        return this.eventsDs;
    }
}
