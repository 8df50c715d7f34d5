/*
 * Immutable holder of the five values for adding a contractor, which ContractorAddRequest builds
 * with an already normalized inn. Equality is field by field through Intrinsics.areEqual, which
 * treats two nulls as equal, so a null inn matches only another null inn. The hash folds the
 * fields in constructor-argument order with 31, counting each null as 0, and toString prints every
 * field, showing a null as "null".
 */
package app.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContractorAddRequestBody {
    private final List<String> acceptedWarnings;
    private final String comment;
    private final String inn;
    private final String kpp;
    private final String name;

    /**
     * Only name goes through Intrinsics.checkNotNullParameter. inn, kpp, comment and acceptedWarnings may be null.
     */
    public ContractorAddRequestBody(String inn, String name, String kpp, String comment, List<String> acceptedWarnings) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.inn = inn;
        this.name = name;
        this.kpp = kpp;
        this.comment = comment;
        this.acceptedWarnings = acceptedWarnings;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContractorAddRequestBody)) {
            return false;
        }
        ContractorAddRequestBody contractorAddRequestBody = (ContractorAddRequestBody) obj;
        if (!Intrinsics.areEqual(this.inn, contractorAddRequestBody.inn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, contractorAddRequestBody.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kpp, contractorAddRequestBody.kpp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, contractorAddRequestBody.comment)) {
            return false;
        }
        // acceptedWarnings is compared with List.equals, so the same warnings in a different order
        // make two bodies unequal.
        if (!Intrinsics.areEqual(this.acceptedWarnings, contractorAddRequestBody.acceptedWarnings)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.inn;
        int i11 = 0;
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + this.name.hashCode()) * 31;
        String str2 = this.kpp;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.comment;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        List<String> list = this.acceptedWarnings;
        if (list != null) {
            i11 = list.hashCode();
        }
        // For inn hashing to i, name hashing to h and every other field null, the result is (i *
        // 31 + h) * 29791, which is 923521i + 29791h.
        return hashCode3 + i11;
    }

    @Override
    public String toString() {
        String str = this.inn;
        String str2 = this.name;
        String str3 = this.kpp;
        String str4 = this.comment;
        List<String> list = this.acceptedWarnings;
        return "ContractorAddRequestBody(inn=" + str + ", name=" + str2 + ", kpp=" + str3 + ", comment=" + str4 + ", acceptedWarnings=" + list + ")";
    }
}
