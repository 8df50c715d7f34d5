package app.request;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only the card id is required, and either date may be null. Without an equals override,
 * comparison is by identity.
 */
public final class CorporateCardPeriodRequest implements ApiRequest {
    public static final int $stable = 8;
    private final Date beginDate;
    private final String obdeDexId;
    private final Date endDate;

    public CorporateCardPeriodRequest(String obdeDexId, Date beginDate, Date endDate) {
        Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
        this.obdeDexId = obdeDexId;
        this.beginDate = beginDate;
        this.endDate = endDate;
    }

    public Date getBeginDate() {
        return this.beginDate;
    }

    public String getCorporateCardId() {
        return this.obdeDexId;
    }

    public Date getEndDate() {
        return this.endDate;
    }
}
