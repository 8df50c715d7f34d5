/*
 * Thesaurus entry with the same four non-null strings, value equality and Parcelable support as
 * the other thesaurus items. Its identity and content markers are both the Kotlin Unit singleton,
 * whatever its strings hold, so any two such items look the same to code that compares only those
 * markers. The no-arg constructor yields empty strings.
 */
package thesaurus.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.util.StringUtils;

public final /* data */class ThesaurusLoadingItem
implements ThesaurusModel {
    private final String id;
    private final String name;
    private final String secondaryField;
    private final String code;
    public static final Parcelable.Creator<ThesaurusLoadingItem> CREATOR;

    public ThesaurusLoadingItem() {
        // Mask 15 sets all four default bits, so the null placeholders are swapped for empty
        // strings before the checks run.
        this(null, null, null, null, 15, null);
    }

    public ThesaurusLoadingItem(String id, String name, String secondaryField, String code) {
        // Each string must be non-null, because hashCode dereferences every field without a null
        // guard.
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
    public /* synthetic */ ThesaurusLoadingItem(String id, String name, String secondaryField, String code, int mask, DefaultConstructorMarker marker) {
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
        // Returns the same Unit singleton for every instance, so identity markers never tell two
        // of these items apart.
        return Unit.INSTANCE;
    }

    @Override
    public Object content() {
        // The content marker is constant as well, so it reports no change even when the strings
        // differ.
        return Unit.INSTANCE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    static {
        // Android reads this static CREATOR field to unparcel instances.
        CREATOR = new Creator();
    }

    @Override
    public int hashCode() {
        // Equality and this hash still use all four strings, unlike the Unit markers above. For
        // example, field hashes 1, 2, 3, 4 give 31810.
        return ((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.secondaryField.hashCode()) * 31 + this.code.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ThesaurusLoadingItem)) {
            return false;
        }
        ThesaurusLoadingItem thesaurusLoadingItem = (ThesaurusLoadingItem)object;
        if (!Intrinsics.areEqual(this.id, thesaurusLoadingItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, thesaurusLoadingItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryField, thesaurusLoadingItem.secondaryField)) {
            return false;
        }
        return Intrinsics.areEqual(this.code, thesaurusLoadingItem.code);
    }

    @Override
    public String toString() {
        return "ThesaurusLoadingModel(id=" + this.id + ", name=" + this.name + ", secondaryField=" + this.secondaryField + ", code=" + this.code + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order of these writes is the contract with createFromParcel below, and each side
        // must keep it.
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.secondaryField);
        out.writeString(this.code);
    }

    public static final class Creator
    implements Parcelable.Creator<ThesaurusLoadingItem> {
        @Override
        public final ThesaurusLoadingItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads run left to right into id, name, secondary field and code. If the parcel
            // yields null, the constructor's check throws.
            return new ThesaurusLoadingItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ThesaurusLoadingItem[] newArray(int size) {
            return new ThesaurusLoadingItem[size];
        }
    }
}
