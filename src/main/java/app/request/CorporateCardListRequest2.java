package app.request;

import java.util.Date;

public final class CorporateCardListRequest2 implements ApiRequest {
    private String obdeDexId;
    private Date beginDate;
    private Date endDate;

    public CorporateCardListRequest2(String obdeDexId, Date beginDate, Date endDate) {
        this.obdeDexId = obdeDexId;
        this.beginDate = beginDate;
        this.endDate = endDate;
    }

    public String getCorporateCardId() {
        return obdeDexId;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }
}
