package app.account;

/** The export data of an account statement: the account, the period and the file format. Sent as JSON (Gson, field names are the keys). */
public final class AccountExportParams {
    private final String accountId;
    private final String beginDate;
    private final String endDate;
    private final String format;

    public AccountExportParams(String accountId, String beginDate, String endDate, String format) {
        this.accountId = accountId;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.format = format;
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

    public final String getFormat() {
        return format;
    }
}
