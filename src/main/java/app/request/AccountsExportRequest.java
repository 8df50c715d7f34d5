/*
 * Holds the inputs of an accounts export: a begin date, an end date and a format, all as strings,
 * plus a list of nested Account entries that each wrap one account id. The shown code gives none
 * of these values a getter.
 */
package app.request;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AccountsExportRequest {
    private final String beginDate;
    private final String endDate;
    private final String exportFormat;
    private final List<Account> accountsList;
    public AccountsExportRequest(String beginDate, String endDate, String exportFormat, List<Account> accountsList) {
        // All four arguments must be non-null, but the entries inside the list are not checked.
        // The list reference is stored as passed.
        Intrinsics.checkNotNullParameter(beginDate, "beginDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(exportFormat, "exportFormat");
        Intrinsics.checkNotNullParameter(accountsList, "accountsList");
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.exportFormat = exportFormat;
        this.accountsList = accountsList;
    }

    /**
     * Single-field entry whose id must be non-null.
     */
    public static final class Account {
        private final String accountId;
        public Account(String accountId) {
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            this.accountId = accountId;
        }
    }
}
