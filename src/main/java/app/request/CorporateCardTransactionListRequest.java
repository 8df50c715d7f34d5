package app.request;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * Paged transaction query for one card. Both dates may be null, and firstIndex and pageSize are
 * stored without range checks.
 */
public final class CorporateCardTransactionListRequest {
    public static final int $stable = 8;
    private final Date beginDate;
    private final String cardId;
    private final Date endDate;
    private final int firstIndex;
    private final int pageSize;

    /**
     * The Date objects are stored by reference. Changing one afterwards changes this request's
     * equality and hash.
     */
    public CorporateCardTransactionListRequest(String cardId, Date beginDate, Date endDate, int firstIndex, int pageSize) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        this.cardId = cardId;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.firstIndex = firstIndex;
        this.pageSize = pageSize;
    }

    public Date getBeginDate() {
        return this.beginDate;
    }

    public String getCardId() {
        return this.cardId;
    }

    public Date getEndDate() {
        return this.endDate;
    }

    public int getFirstIndex() {
        return this.firstIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CorporateCardTransactionListRequest)) {
            return false;
        }
        CorporateCardTransactionListRequest corporateCardTransactionListRequest = (CorporateCardTransactionListRequest) other;
        // Dates compare through Date.equals, that is, by their millisecond value.
        return Intrinsics.areEqual(this.cardId, corporateCardTransactionListRequest.cardId) && Intrinsics.areEqual(this.beginDate, corporateCardTransactionListRequest.beginDate) && Intrinsics.areEqual(this.endDate, corporateCardTransactionListRequest.endDate) && this.firstIndex == corporateCardTransactionListRequest.firstIndex && this.pageSize == corporateCardTransactionListRequest.pageSize;
    }

    public int hashCode() {
        int hash = this.cardId.hashCode() * 31;
        Date beginDate = this.beginDate;
        // Null dates hash as 0, which matches the null-safe comparison in equals.
        int result = (hash + (beginDate == null ? 0 : beginDate.hashCode())) * 31;
        Date endDate = this.endDate;
        return ((((result + (endDate != null ? endDate.hashCode() : 0)) * 31) + Integer.hashCode(this.firstIndex)) * 31) + Integer.hashCode(this.pageSize);
    }

    public String toString() {
        String cardId = this.cardId;
        Date beginDate = this.beginDate;
        Date endDate = this.endDate;
        int firstIndex = this.firstIndex;
        int pageSize = this.pageSize;
        return "CorporateCardTransactionListRequest(cardId=" + cardId + ", beginDate=" + beginDate + ", endDate=" + endDate + ", firstIndex=" + firstIndex + ", pageSize=" + pageSize + ")";
    }
}
