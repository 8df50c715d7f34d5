package app.request;

import java.util.Date;

public final class ObdeDexListRequest2 implements ApiRequest {
    private String obdeDexId;
    private Date beginDate;
    private Date endDate;

    public ObdeDexListRequest2(String obdeDexId, Date beginDate, Date endDate) {
        this.obdeDexId = obdeDexId;
        this.beginDate = beginDate;
        this.endDate = endDate;
    }

    public String getObdeDexId() {
        return obdeDexId;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }
}
