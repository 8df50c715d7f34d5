package eventquery;

import app.log.DateRange;

import eventfilter.ContractorEventCategory;
import eventfilter.DateSelection;
import eventfilter.ItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * What a counterparty's event list is asked for: the dates, the kinds of events the user may see, the category
 * and the search text.
 */
public final class EventsQuery {
    private final DateRange period;
    private final List<ItemType> types;
    private final DateSelection category;
    private final String searchQuery;

    public EventsQuery(DateRange period, List<ItemType> types, DateSelection category, String searchQuery) {
        this.period = period;
        this.types = types;
        this.category = category;
        this.searchQuery = searchQuery;
    }

    public DateRange getPeriod() {
        return period;
    }

    /** The category of events. */
    public ContractorEventCategory getEventType() {
        return category == null ? ContractorEventCategory.ALL : category.getCategory();
    }

    /** The kinds of events, as the bank names them. */
    public List<String> getStatus() {
        List<String> values = new ArrayList<>(types.size());
        for (ItemType type : types) {
            values.add(type.getValue());
        }
        return values;
    }

    public String getSearchQuery() {
        return searchQuery == null ? "" : searchQuery;
    }
}
