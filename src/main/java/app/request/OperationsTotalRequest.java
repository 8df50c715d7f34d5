/*
 * Holds a required list of account ids and two optional Date bounds as an ApiRequest with value
 * equality over all three. The getters return the stored list and Date objects themselves.
 */
package app.request;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OperationsTotalRequest implements ApiRequest {
    public static final int $stable = 8;
    private final List<String> accountIdList;
    private final Date bdate;
    private final Date edate;

    /**
     * Only accountIdList goes through Intrinsics.checkNotNullParameter. Either date may be null, and equals and hashCode
     * handle null.
     */
    public OperationsTotalRequest(List<String> accountIdList, Date bdate, Date edate) {
        Intrinsics.checkNotNullParameter(accountIdList, "accountIdList");
        this.accountIdList = accountIdList;
        this.bdate = bdate;
        this.edate = edate;
    }

    public final List<String> getAccountIdList() {
        return this.accountIdList;
    }

    public final Date getBdate() {
        return this.bdate;
    }

    public final Date getEdate() {
        return this.edate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperationsTotalRequest)) {
            return false;
        }
        OperationsTotalRequest operationsTotalRequest = (OperationsTotalRequest) obj;
        if (!Intrinsics.areEqual(this.accountIdList, operationsTotalRequest.accountIdList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bdate, operationsTotalRequest.bdate)) {
            // Date equality compares the millisecond time, so two Date objects for the same
            // instant match, and two nulls match through Intrinsics.areEqual.
            return false;
        }
        if (!Intrinsics.areEqual(this.edate, operationsTotalRequest.edate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.accountIdList.hashCode() * 31;
        Date date = this.bdate;
        int i11 = 0;
        int hashCode2 = (hashCode + (date == null ? 0 : date.hashCode())) * 31;
        Date date2 = this.edate;
        if (date2 != null) {
            i11 = date2.hashCode();
        }
        // With both dates null and an empty list (hash 1), the result is 1 * 31 * 31 = 961. A date
        // that is set adds its own hash at its step.
        return hashCode2 + i11;
    }

    @Override
    public String toString() {
        List<String> list = this.accountIdList;
        Date date = this.bdate;
        Date date2 = this.edate;
        return "OperationsTotalRequest(accountIdList=" + list + ", bdate=" + date + ", edate=" + date2 + ")";
    }
}
