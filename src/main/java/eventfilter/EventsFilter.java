package eventfilter;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.account.types.DocumentFilter;
import app.log.DateRange;
import app.payment.schedule.PeriodInfo;
import app.preset.DatePreset;
import app.resources.ResourceIds2;

/**
 * What a product's event feed shows: the accounts, the period, the kind of event, the page, the
 * search text, the product (by id or by global id), the document types and the page size.
 */
public final class EventsFilter extends PeriodInfo {
    public static final Companion Companion = new Companion();
    public static final int PAGE_SIZE = 20;

    private final List<String> accounts;
    private final DateRange dates;
    private final DocumentFilter type;
    private final int page;
    private final String query;
    private final String productId;
    private final String productGlobalId;
    private final List<String> docTypes;
    private final int pageSize;

    public EventsFilter(List<String> accounts, DateRange dates, DocumentFilter type, int page, String query,
                        String productId, String productGlobalId, List<String> docTypes, int pageSize) {
        // The period picker reads the filter as its PeriodInfo; it opens on no preset.
        super(ResourceIds2.periodTitle, DatePreset.Predefined.DEFAULT, DatePreset.Companion.getAll());
        this.accounts = accounts;
        this.dates = dates;
        this.type = type;
        this.page = page;
        this.query = query;
        this.productId = productId;
        this.productGlobalId = productGlobalId;
        this.docTypes = docTypes;
        this.pageSize = pageSize;
    }

    public static final class Companion {
        private Companion() {
        }

        /** All accounts, no period, every kind of event, the first page, no search. */
        public final EventsFilter empty() {
            return new EventsFilter(Collections.emptyList(), new DateRange(null, null), DocumentFilter.ALL, 0, "",
                    null, null, null, PAGE_SIZE);
        }
    }

    /** A copy with the arguments whose mask bit (1 for the first, 2 for the second ...) is clear. */
    public static EventsFilter copy$default(EventsFilter filter, List<String> accounts, DateRange dates, DocumentFilter type,
                                            int page, String query, String productId, String productGlobalId,
                                            List<String> docTypes, int pageSize, int mask, Object marker) {
        return new EventsFilter(
                (mask & 1) != 0 ? filter.accounts : accounts,
                (mask & 2) != 0 ? filter.dates : dates,
                (mask & 4) != 0 ? filter.type : type,
                (mask & 8) != 0 ? filter.page : page,
                (mask & 16) != 0 ? filter.query : query,
                (mask & 32) != 0 ? filter.productId : productId,
                (mask & 64) != 0 ? filter.productGlobalId : productGlobalId,
                (mask & 128) != 0 ? filter.docTypes : docTypes,
                (mask & 256) != 0 ? filter.pageSize : pageSize);
    }

    public final List<String> getAccounts() {
        return accounts;
    }

    public final DateRange getDates() {
        return dates;
    }

    public final DocumentFilter getType() {
        return type;
    }

    public final int getPage() {
        return page;
    }

    public final String getQuery() {
        return query;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getProductGlobalId() {
        return productGlobalId;
    }

    public final List<String> getDocTypes() {
        return docTypes;
    }

    public final int getPageSize() {
        return pageSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventsFilter)) {
            return false;
        }
        EventsFilter that = (EventsFilter) other;
        return page == that.page && pageSize == that.pageSize && Objects.equals(accounts, that.accounts)
                && Objects.equals(dates, that.dates) && Objects.equals(type, that.type) && Objects.equals(query, that.query)
                && Objects.equals(productId, that.productId) && Objects.equals(productGlobalId, that.productGlobalId)
                && Objects.equals(docTypes, that.docTypes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accounts, dates, type, page, query, productId, productGlobalId, docTypes, pageSize);
    }
}
