/*
 * Holds a code and a description string, read through getters, with equality, hashing and a text
 * form built from both fields.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class ChargeCreatorStatusResponse {
    private String code;
    private String desc;

    public final String getCode() {
        return this.code;
    }

    public final String getDesc() {
        return this.desc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChargeCreatorStatusResponse)) {
            return false;
        }
        final ChargeCreatorStatusResponse other = (ChargeCreatorStatusResponse)o;
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desc, other.desc)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Neither field is null-checked before hashing, so both must be set. The code hash times
        // 31 plus the desc hash means hashes 3 and 4 give 97.
        return (this.code.hashCode()*31)+this.desc.hashCode();
    }

    @Override
    public String toString() {
        return "ChargeCreatorStatusResponse(code=" + this.code + ", desc=" + this.desc + ")";
    }
}
