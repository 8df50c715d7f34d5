/*
 * Filters operations by merchant ids, begin and end date strings and an operation uid. The
 * four-argument constructor requires every value non-null. The masked constructor fills skipped
 * arguments with defaults before delegating to it, and the no-argument constructor asks for every
 * default. The class has only getters and no equals override.
 */
package app.request;

import java.util.List;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.util.StringUtils;

public final class OperationsFilterRequest implements ApiRequest {
    public static final int $stable = 8;
    private final String bdate;
    private final String edate;
    private final List<String> merchantIds;
    private final String operationUid;

    /**
     * Mask 15 is binary 1111, so all four bits are set: the list becomes an empty list and each
     * string becomes what StringUtils.empty returns, and none of these nulls reach the null
     * checks.
     */
    public OperationsFilterRequest() {
        this((List) null, (String) null, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
    }

    public final String getBdate() {
        return this.bdate;
    }

    public final String getEdate() {
        return this.edate;
    }

    public final List<String> getMerchantIds() {
        return this.merchantIds;
    }

    public final String getOperationUid() {
        return this.operationUid;
    }

    /**
     * All four values go through Intrinsics.checkNotNullParameter. The dates stay strings and are not parsed here.
     */
    public OperationsFilterRequest(List<String> merchantIds, String bdate, String edate, String operationUid) {
        Intrinsics.checkNotNullParameter(merchantIds, "merchantIds");
        Intrinsics.checkNotNullParameter(bdate, "bdate");
        Intrinsics.checkNotNullParameter(edate, "edate");
        Intrinsics.checkNotNullParameter(operationUid, "operationUid");
        this.merchantIds = merchantIds;
        this.bdate = bdate;
        this.edate = edate;
        this.operationUid = operationUid;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public OperationsFilterRequest(List list, String bdate, String edate, String operationUid, int mask, DefaultConstructorMarker marker) {
        // For mask 6, binary 0110, only bdate and edate get defaults; the list and operationUid
        // pass through as given and still face the null checks.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list, (mask & 2) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : bdate, (mask & 4) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : edate, (mask & 8) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : operationUid);
    }
}
