package api.response;

public final class ReportResponse {
    private Object periodFrom;
    private Object periodTo;
    private Object account;
    private Object items;

    public Object getPeriodFrom() {
        return periodFrom;
    }

    public Object getPeriodTo() {
        return periodTo;
    }

    public Object getAccount() {
        return account;
    }

    public Object getItems() {
        return items;
    }

    public static final class Item {
    }
}
