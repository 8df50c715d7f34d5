package taxfilter;

import app.log.DateRange;

/**
 * What a tax calendar tab asks the bank for: the period, the search text and the tab's category.
 */
public final class GetTaxCalendarTasksFilterParam {
    private final DateRange dates;
    private final String query;
    private final String tab;

    public GetTaxCalendarTasksFilterParam(DateRange dates, String query, String tab) {
        this.dates = dates;
        this.query = query;
        this.tab = tab;
    }

    public DateRange getDates() {
        return dates;
    }

    public String getQuery() {
        return query;
    }

    public String getTab() {
        return tab;
    }
}
