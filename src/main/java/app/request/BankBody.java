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

    /** Whether the bank adds the statement's totals (the filter's info flag). */
    public static final class Info {
        private final boolean value;

        public Info(boolean value) {
            this.value = value;
        }
    }
}
