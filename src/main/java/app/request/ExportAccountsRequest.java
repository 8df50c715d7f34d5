/*
 * Collects a date range, an export format and a list of account numbers. toRequest then converts
 * them into an AccountsExportRequest whose account list holds one Account per number, in the same
 * order.
 */
package app.request;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExportAccountsRequest implements ApiRequest {

    public static final int $stable = 8;
    private final String beginDate;
    private final String endDate;
    private final String exportFormat;
    private final List<String> accountsList;

    public ExportAccountsRequest(String beginDate, String endDate, String exportFormat, List<String> accountsList) {
        Intrinsics.checkNotNullParameter(beginDate, "beginDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(exportFormat, "exportFormat");
        Intrinsics.checkNotNullParameter(accountsList, "accountsList");
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.exportFormat = exportFormat;
        this.accountsList = accountsList;
    }

    // Wraps each account number into its own body item.
    public final AccountsExportRequest toRequest() {
        ArrayList<AccountsExportRequest.Account> accounts =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.accountsList, 10));
        // An empty accountsList yields an empty account list, and duplicate numbers produce
        // duplicate entries.
        for (String account : this.accountsList) {
            accounts.add(new AccountsExportRequest.Account(account));
        }
        return new AccountsExportRequest(
                this.beginDate, this.endDate, this.exportFormat,
                accounts
        );
    }
}
