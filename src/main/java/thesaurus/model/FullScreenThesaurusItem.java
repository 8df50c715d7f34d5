/*
 * Immutable thesaurus entry holding four non-null strings (id, name, secondary field, code), with
 * value equality over all four and Parcelable support. Its identity marker is the id, and its
 * content marker is the hash of every field, so an item whose id is unchanged but whose other
 * fields change counts as changed content. The no-arg constructor builds an item of empty strings.
 */
package thesaurus.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

public final /* data */class FullScreenThesaurusItem
implements ThesaurusModel {
    private final String id;
    private final String name;
    private final String secondaryField;
    private final String code;
    public static final Parcelable.Creator<FullScreenThesaurusItem> CREATOR;

    public FullScreenThesaurusItem() {
        // Mask 15 sets bits 1, 2, 4 and 8, so every argument is replaced and none of these nulls
        // reaches the null checks.
        this(null, null, null, null, 15, null);
    }

    public FullScreenThesaurusItem(String id, String name, String secondaryField, String code) {
        // A null argument throws here before any field is set. hashCode relies on this, since it
        // calls hashCode on each field directly.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(secondaryField, "secondaryField");
        Intrinsics.checkNotNullParameter(code, "code");
        this.id = id;
        this.name = name;
        this.secondaryField = secondaryField;
        this.code = code;
    }

    // Each set bit of the mask replaces the matching argument with an empty string.
    public /* synthetic */ FullScreenThesaurusItem(String id, String name, String secondaryField, String code, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? StringUtils.orEmpty(StringCompanionObject.INSTANCE) : id,
                (mask & 2) != 0 ? StringUtils.orEmpty(StringCompanionObject.INSTANCE) : name,
                (mask & 4) != 0 ? StringUtils.orEmpty(StringCompanionObject.INSTANCE) : secondaryField,
                (mask & 8) != 0 ? StringUtils.orEmpty(StringCompanionObject.INSTANCE) : code);
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getSecondaryField() {
        return this.secondaryField;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public Object id() {
        return this.getId();
    }

    @Override
    public Object content() {
        // Returns the boxed hash of all four fields, so a change to any field alters the content.
        // Distinct items can still share a hash.
        return this.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    static {
        // Android reads this static CREATOR field to rebuild instances from a Parcel.
        CREATOR = new Creator();
    }

    @Override
    public int hashCode() {
        // This folds the field hashes with multiplier 31 in declaration order. Field hashes 1, 2,
        // 3, 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.secondaryField.hashCode()) * 31 + this.code.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FullScreenThesaurusItem)) {
            return false;
        }
        FullScreenThesaurusItem fullScreenThesaurusItem = (FullScreenThesaurusItem)object;
        if (!Intrinsics.areEqual(this.id, fullScreenThesaurusItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, fullScreenThesaurusItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryField, fullScreenThesaurusItem.secondaryField)) {
            return false;
        }
        return Intrinsics.areEqual(this.code, fullScreenThesaurusItem.code);
    }

    @Override
    public String toString() {
        return "FullScreenThesaurusItemModel(id=" + this.id + ", name=" + this.name + ", secondaryField=" + this.secondaryField + ", code=" + this.code + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order must match the read order in createFromParcel, or values land in the
        // wrong fields without any error.
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.secondaryField);
        out.writeString(this.code);
    }

    public static final class Creator
    implements Parcelable.Creator<FullScreenThesaurusItem> {
        @Override
        public final FullScreenThesaurusItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the reads map to id, name, secondary
            // field and code in that order. A null read fails the constructor's checks.
            return new FullScreenThesaurusItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final FullScreenThesaurusItem[] newArray(int size) {
            return new FullScreenThesaurusItem[size];
        }
    }
}
