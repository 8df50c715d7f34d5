package app.account;

/** The export data of a card account's print form: the account and the period. Sent as JSON (Gson, field names are the keys). */
public final class PeriodParams {
    private final String accountId;
    private final String beginDate;
    private final String endDate;

    public PeriodParams(String accountId, String beginDate, String endDate) {
        this.accountId = accountId;
        this.beginDate = beginDate;
        this.endDate = endDate;
    }

    public final String getAccountId() {
        return accountId;
    }

    public final String getBeginDate() {
        return beginDate;
    }

    public final String getEndDate() {
        return endDate;
    }
}
