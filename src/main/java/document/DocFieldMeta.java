/*
 * Immutable description of one document field: its name, whether it is required and the
 * FieldFormat restricting its input. It travels through a Parcel as the name, the required flag as
 * 1 or 0 and then the format's own values, and Creator reads them back in that same order; equals
 * and hashCode cover all three properties.
 */
package document;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DocFieldMeta implements Parcelable {
    private final boolean required;

    private final String name;

    private final FieldFormat restrictions;

    public static final Parcelable.Creator<DocFieldMeta> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<DocFieldMeta> {
        @Override
        public final DocFieldMeta createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the reads follow the written order:
            // string, int, then the format's four values; a null name from readString makes the
            // constructor throw.
            return new DocFieldMeta(parcel.readString(), parcel.readInt() != 0, FieldFormat.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final DocFieldMeta[] newArray(int size) {
            return new DocFieldMeta[size];
        }
    }

    public DocFieldMeta(String name, boolean isRequired, FieldFormat restrictions) {
        // A null name or restrictions throws here, so every instance holds non-null values.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(restrictions, "restrictions");
        this.name = name;
        this.required = isRequired;
        this.restrictions = restrictions;
    }

    /**
     * Each set mask bit keeps the current value instead of the argument: 1 for name, 2 for
     * required, 4 for restrictions, so mask 6 with name "x" changes only the name.
     */
    public static DocFieldMeta copy$default(DocFieldMeta docFieldMeta, String name, boolean isRequired, FieldFormat fieldFormat, int mask, Object marker) {
        if ((mask & 1) != 0) {
            name = docFieldMeta.name;
        }
        if ((mask & 2) != 0) {
            isRequired = docFieldMeta.required;
        }
        if ((mask & 4) != 0) {
            fieldFormat = docFieldMeta.restrictions;
        }
        return docFieldMeta.copy(name, isRequired, fieldFormat);
    }

    public final DocFieldMeta copy(String name, boolean isRequired, FieldFormat restrictions) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(restrictions, "restrictions");
        return new DocFieldMeta(name, isRequired, restrictions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocFieldMeta)) {
            return false;
        }
        DocFieldMeta docFieldMeta = (DocFieldMeta) obj;
        if (!Intrinsics.areEqual(this.name, docFieldMeta.name)) {
            return false;
        }
        if (this.required != docFieldMeta.required) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restrictions, docFieldMeta.restrictions)) {
            return false;
        }
        return true;
    }

    public final FieldFormat getRestrictions() {
        return this.restrictions;
    }

    public final boolean isRequired() {
        return this.required;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with factor 31 in the order equals checks them, so equal
        // objects give equal hashes; int overflow simply wraps.
        return (this.name.hashCode() * 31 + Boolean.hashCode(this.required)) * 31 + this.restrictions.hashCode();
    }

    @Override
    public String toString() {
        return "DocFieldMeta(name=" + this.name + ", isRequired=" + this.required + ", restrictions=" + this.restrictions + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        // Written as an int that the creator reads back with any non-zero value meaning true.
        out.writeInt(this.required ? 1 : 0);
        this.restrictions.writeToParcel(out, flags);
    }
}
