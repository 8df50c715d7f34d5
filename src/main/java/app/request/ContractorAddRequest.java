/*
 * Collects the inputs for adding a contractor and, in the constructor, builds a
 * ContractorAddRequestBody from them after passing inn through StringUtils.normalize. Only name
 * must be non-null. Equality, hash and string form use the fields as given, not the body, so two
 * requests whose inn values differ before normalization are unequal even if their bodies match.
 * getBody is the only getter.
 */
package app.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;

public final class ContractorAddRequest {
    public static final int $stable = 8;
    private final List<String> acceptedWarnings;
    private final ContractorAddRequestBody body;
    private final String comment;
    private final String inn;
    private final String kpp;
    private final String name;

    public ContractorAddRequest(String inn, String name, String kpp, String comment, List<String> acceptedWarnings) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.inn = inn;
        this.name = name;
        this.kpp = kpp;
        this.comment = comment;
        this.acceptedWarnings = acceptedWarnings;
        // The body receives the same list reference as acceptedWarnings; name, kpp, comment and
        // the list go over unchanged, and only inn is transformed.
        this.body = new ContractorAddRequestBody(StringUtils.normalize(inn), name, kpp, comment, acceptedWarnings);
    }

    public final ContractorAddRequestBody getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContractorAddRequest)) {
            return false;
        }
        ContractorAddRequest contractorAddRequest = (ContractorAddRequest) obj;
        if (!Intrinsics.areEqual(this.inn, contractorAddRequest.inn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, contractorAddRequest.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kpp, contractorAddRequest.kpp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, contractorAddRequest.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acceptedWarnings, contractorAddRequest.acceptedWarnings)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.inn;
        int i11 = 0;
        // Each nullable field counts as 0. With inn, kpp, comment and acceptedWarnings all null
        // and name hashing to h, the steps give 31h, then 961h, then 29791h, plus 0 for the list.
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + this.name.hashCode()) * 31;
        String str2 = this.kpp;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.comment;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        List<String> list = this.acceptedWarnings;
        if (list != null) {
            i11 = list.hashCode();
        }
        return hashCode3 + i11;
    }

    @Override
    public String toString() {
        String str = this.inn;
        String str2 = this.name;
        String str3 = this.kpp;
        String str4 = this.comment;
        List<String> list = this.acceptedWarnings;
        return "ContractorAddRequest(inn=" + str + ", name=" + str2 + ", kpp=" + str3 + ", comment=" + str4 + ", acceptedWarnings=" + list + ")";
    }
}
