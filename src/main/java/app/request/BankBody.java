package app.request;

public final class BankBody {
    private int offset;
    private int limit;
    private String direction;
    private String counterparty;
    private String formattedFrom;
    private String dateTo;
    private String query;
    private Info info;

    public BankBody(int offset, int limit, String direction, String counterparty, String formattedFrom, String dateTo, String query, Info info) {
        this.offset = offset;
        this.limit = limit;
        this.direction = direction;
        this.counterparty = counterparty;
        this.formattedFrom = formattedFrom;
        this.dateTo = dateTo;
        this.query = query;
        this.info = info;
    }

    public static final class Info {
    }
}
