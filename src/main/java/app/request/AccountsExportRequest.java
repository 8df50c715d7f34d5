package app.request;

import java.util.List;

import el0.o_2;

/**
 * Export parameters for several accounts over a date range. Dates and format are kept as plain
 * strings.
 */
public final class AccountsExportRequest {
    private final String beginDate;
    private final String endDate;
    private final String exportFormat;
    private final List<Account> accountsList;
    public AccountsExportRequest(String beginDate, String endDate, String exportFormat, List<Account> accountsList) {
        o_2.f(beginDate, "beginDate");
        o_2.f(endDate, "endDate");
        o_2.f(exportFormat, "exportFormat");
        o_2.f(accountsList, "accountsList");
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.exportFormat = exportFormat;
        this.accountsList = accountsList;
    }

    /**
     * One entry per account in the export list.
     */
    public static final class Account {
        private final String accountId;
        public Account(String accountId) {
            o_2.f(accountId, "accountId");
            this.accountId = accountId;
        }
    }
}
