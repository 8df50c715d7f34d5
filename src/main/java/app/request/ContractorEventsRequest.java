/*
 * Describes one query for a contractor's event list: contractor id, category, a list of type
 * strings, a paging start index, a search text and two optional dates. Every field except
 * firstIndex is final, so paging moves either through setFirstIndex on the same object or through
 * a new instance from copy or copyWithDefaults. equals and hashCode read all seven fields,
 * firstIndex included, so the request's identity as a key changes as the index moves.
 */
package app.request;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import eventfilter.ContractorEventCategory;

/**
 * Запрос на отображение списка событий для выбранного контрагента
 */
public final class ContractorEventsRequest implements ApiRequest {

    private final long contractorId;
    private final ContractorEventCategory category;
    private final List<String> type;
    /**
     * The only mutable field; changing it through setFirstIndex also changes what equals and
     * hashCode return for this instance.
     */
    private int firstIndex;
    private final String searchQuery;
    private final Date beginDate;
    private final Date endDate;

    /**
     * category, type and searchQuery must be non-null, while beginDate and endDate may be null;
     * the list and the dates are stored as the references passed in, not copied.
     */
    public ContractorEventsRequest(long contractorId, ContractorEventCategory category, List<String> type, int firstIndex, String searchQuery, Date beginDate, Date endDate) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        this.contractorId = contractorId;
        this.category = category;
        this.type = type;
        this.firstIndex = firstIndex;
        this.searchQuery = searchQuery;
        this.beginDate = beginDate;
        this.endDate = endDate;
    }

    public final long getContractorId() {
        return contractorId;
    }

    public final ContractorEventCategory getCategory() {
        return category;
    }

    public final List<String> getType() {
        return type;
    }

    public final int getFirstIndex() {
        return firstIndex;
    }

    public final String getSearchQuery() {
        return searchQuery;
    }

    public final Date getBeginDate() {
        return beginDate;
    }

    public final Date getEndDate() {
        return endDate;
    }

    public final void setFirstIndex(int firstIndex) {
        this.firstIndex = firstIndex;
    }

    /**
     * Repeats the constructor's null checks before delegating to it, so a null category, type or
     * searchQuery fails the same way here.
     */
    public final ContractorEventsRequest copy(long contractorId, ContractorEventCategory category, List<String> type, int firstIndex, String searchQuery, Date beginDate, Date endDate) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        return new ContractorEventsRequest(contractorId, category, type, firstIndex, searchQuery, beginDate, endDate);
    }

    /**
     * copy with defaults: each field whose bit of mask is set (1 contractorId, 2 category, 4 type, 8 firstIndex,
     * 16 searchQuery, 32 beginDate, 64 endDate) is taken from request, the others from the arguments; mask 127 is a
     * plain copy (EventsPagingSource).
     */
    public static ContractorEventsRequest copyWithDefaults(ContractorEventsRequest request, long contractorId, ContractorEventCategory category, List<String> type, int firstIndex, String searchQuery, Date beginDate, Date endDate, int mask, Object marker) {
        // Example: with mask 119 (127 minus 8), every field comes from request except firstIndex,
        // which takes the argument, say 20, giving the same query starting at index 20; with mask
        // 0, all seven arguments are used.
        return request.copy((mask & 1) != 0 ? request.contractorId : contractorId, (mask & 2) != 0 ? request.category : category,
                (mask & 4) != 0 ? request.type : type, (mask & 8) != 0 ? request.firstIndex : firstIndex,
                (mask & 16) != 0 ? request.searchQuery : searchQuery, (mask & 32) != 0 ? request.beginDate : beginDate,
                (mask & 64) != 0 ? request.endDate : endDate);
    }

    /**
     * contractorId, category and firstIndex are compared with != (category by reference), while
     * the list, the search text and the dates use null-safe equality; the list check goes element
     * by element in order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContractorEventsRequest)) {
            return false;
        }
        ContractorEventsRequest contractorEventsRequest = (ContractorEventsRequest) obj;
        if (this.contractorId != contractorEventsRequest.contractorId) {
            return false;
        }
        if (this.category != contractorEventsRequest.category) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, contractorEventsRequest.type)) {
            return false;
        }
        if (this.firstIndex != contractorEventsRequest.firstIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchQuery, contractorEventsRequest.searchQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beginDate, contractorEventsRequest.beginDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, contractorEventsRequest.endDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the multiply-by-31 chain in field order, starting from Long.hashCode(contractorId),
        // e.g. 1 for contractorId 1, then 1 * 31 plus the category hash; a null date adds 0, so
        // neither date can throw here.
        int hash = (((((((Long.hashCode(this.contractorId) * 31) + this.category.hashCode()) * 31) + this.type.hashCode()) * 31) + Integer.hashCode(this.firstIndex)) * 31) + this.searchQuery.hashCode();
        Date beginDate = this.beginDate;
        int hashWithBeginDate = ((hash * 31) + (beginDate == null ? 0 : beginDate.hashCode())) * 31;
        Date endDate = this.endDate;
        return hashWithBeginDate + (endDate != null ? endDate.hashCode() : 0);
    }

    @Override
    public String toString() {
        long contractorId = this.contractorId;
        ContractorEventCategory category = this.category;
        List<String> type = this.type;
        int firstIndex = this.firstIndex;
        String searchQuery = this.searchQuery;
        Date beginDate = this.beginDate;
        Date endDate = this.endDate;
        // Lists all seven fields in declaration order; a null date prints as the text null.
        return "ContractorEventsRequest(contractorId=" + contractorId + ", category=" + category + ", type=" + type + ", firstIndex=" + firstIndex + ", searchQuery=" + searchQuery + ", beginDate=" + beginDate + ", endDate=" + ((Object) endDate) + ")";
    }
}
