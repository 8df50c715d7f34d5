/*
 * Immutable request pairing a non-null searchInn string with the boolean isSearchByInnPrefix,
 * exposed through getters and compared by value over both fields.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class IndicatorContractorsRequest implements ApiRequest {
    public static final int $stable = 0;
    private final boolean isSearchByInnPrefix;
    private final String searchInn;

    /**
     * An empty searchInn passes the null check and is stored as is; no length or format check is
     * made here.
     */
    public IndicatorContractorsRequest(String searchInn, boolean isSearchByInnPrefix) {
        Intrinsics.checkNotNullParameter(searchInn, "searchInn");
        this.searchInn = searchInn;
        this.isSearchByInnPrefix = isSearchByInnPrefix;
    }

    public final String getSearchInn() {
        return this.searchInn;
    }

    public final boolean isSearchByInnPrefix() {
        return this.isSearchByInnPrefix;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndicatorContractorsRequest)) {
            return false;
        }
        IndicatorContractorsRequest that = (IndicatorContractorsRequest) other;
        if (!Intrinsics.areEqual(this.searchInn, that.searchInn)) {
            return false;
        }
        if (this.isSearchByInnPrefix != that.isSearchByInnPrefix) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: searchInn "7" has String hash 55, so with the flag true the hash is 55*31 +
        // 1231 = 2936.
        return (this.searchInn.hashCode() * 31) + Boolean.hashCode(this.isSearchByInnPrefix);
    }

    public String toString() {
        return "IndicatorContractorsRequest(searchInn=" + this.searchInn + ", isSearchByInnPrefix=" + this.isSearchByInnPrefix + ")";
    }
}
