package app.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Запрос на получение списка корпоративных карт
 */
public final class CorporateCardListRequest implements ApiRequest {

    /**
     * All statuses travel in one string whose format is not checked here.
     */
    private final String statuses;

    public CorporateCardListRequest(String statuses) {
        Intrinsics.checkNotNullParameter(statuses, "statuses");
        this.statuses = statuses;
    }

    public final String getStatuses() {
        return this.statuses;
    }

    /**
     * Only identical statuses strings match, so a different order or spacing inside the string
     * makes requests unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CorporateCardListRequest)) {
            return false;
        }
        CorporateCardListRequest corporateCardListRequest = (CorporateCardListRequest) obj;
        if (!Intrinsics.areEqual(this.statuses, corporateCardListRequest.statuses)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.statuses.hashCode();
    }

    @Override
    public String toString() {
        return "CorporateCardListRequest(statuses=" + this.statuses + ")";
    }
}
