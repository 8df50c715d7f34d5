/*
 * Parcelable ActionResult holding a document type, an optional document id, a key id and an
 * employee id. writeToParcel and the nested creator must agree on one field order, with a presence
 * flag before the nullable docId, so a value survives a round trip through a Parcel. equals,
 * hashCode and toString cover all four fields.
 */
package signature;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.result.ActionResult;

/**
 * Param for creating ES
 */
public final class CreateEsEndParam extends ActionResult {

    /**
     * Android reads this CREATOR field to rebuild instances from a Parcel; it is the nested
     * creator below.
     */
    public static final Parcelable.Creator<CreateEsEndParam> CREATOR = new CreateEsEndParamCreator();
    private final String docType;
    private final Long docId;
    private final String keyId;
    private final long employeeId;

    public CreateEsEndParam(String docType, Long docId, String keyId, long employeeId) {
        super();
        // docType and keyId must be non-null; docId may be null, and employeeId is a primitive
        // with no null state.
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        this.docType = docType;
        this.docId = docId;
        this.keyId = keyId;
        this.employeeId = employeeId;
    }

    public final Long getDocId() {
        return this.docId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getDocType() {
        return this.docType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateEsEndParam)) {
            return false;
        }
        CreateEsEndParam createEsEndParam = (CreateEsEndParam) other;
        if (!Intrinsics.areEqual(this.docType, createEsEndParam.docType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docId, createEsEndParam.docId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyId, createEsEndParam.keyId)) {
            return false;
        }
        return this.employeeId == createEsEndParam.employeeId;
    }

    public final long getEmployeeId() {
        return this.employeeId;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    @Override
    public int hashCode() {
        // Combines fields with multiplier 31 in declaration order, a null docId counting as 0.
        // Example: docType "a" (97), docId null, keyId "b" (98), employeeId 1 gives
        // ((97*31+0)*31+98)*31+1 = 2892766; larger values wrap in int arithmetic.
        int ret = this.docType.hashCode() * 31;
        Long l = this.docId;
        return ((((ret + (l == null ? 0 : l.hashCode())) * 31) + this.keyId.hashCode()) * 31) + Long.hashCode(this.employeeId);
    }

    @Override
    public String toString() {
        return "CreateEsEndParam(docType=" + this.docType + ", docId=" + this.docId + ", keyId=" + this.keyId + ", employeeId=" + this.employeeId + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.docType);
        Long l = this.docId;
        // Writes 0 for an absent docId, or 1 followed by the long, so the reader can tell null
        // apart from any real id, including 0.
        if (l == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(l.longValue());
        }
        out.writeString(this.keyId);
        out.writeLong(this.employeeId);
    }

    public static final class CreateEsEndParamCreator implements Parcelable.Creator<CreateEsEndParam> {
        @Override
        public final CreateEsEndParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads run in the written order; a
            // null string read for docType or keyId fails the constructor checks.
            CreateEsEndParam createEsEndParam = new CreateEsEndParam(parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), parcel.readLong());
            return createEsEndParam;
        }

        @Override
        public final CreateEsEndParam[] newArray(int i) {
            return new CreateEsEndParam[i];
        }
    }
}
