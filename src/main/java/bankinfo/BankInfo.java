package bankinfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import thesaurus.model.ThesaurusModel;

/**
 * A bank as a reference book row: its code (BIC or SWIFT) as the id, its name, and one more line
 * (the correspondent account, or the address) as the additional field.
 */
public final class BankInfo implements ThesaurusModel {
    public static final Parcelable.Creator<BankInfo> CREATOR = new Parcelable.Creator<BankInfo>() {
        @Override
        public BankInfo createFromParcel(Parcel parcel) {
            return new BankInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public BankInfo[] newArray(int size) {
            return new BankInfo[size];
        }
    };

    private final String id;
    private final String name;
    private final String secondaryField;
    private final String code;
    private final String additionalField;

    public BankInfo(String id, String name, String secondaryField, String code, String additionalField) {
        this.id = id;
        this.name = name;
        this.secondaryField = secondaryField;
        this.code = code;
        this.additionalField = additionalField;
    }

    /** Mask bits 1, 2, 4, 8 and 16 leave id, name, secondaryField, code and additionalField empty. */
    public BankInfo(String id, String name, String secondaryField, String code, String additionalField, int mask,
                    Object marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : secondaryField,
                (mask & 8) != 0 ? "" : code, (mask & 16) != 0 ? "" : additionalField);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getSecondaryField() {
        return secondaryField;
    }

    @Override
    public String getCode() {
        return code;
    }

    public String getAdditionalField() {
        return additionalField;
    }

    @Override
    public Object id() {
        return id;
    }

    @Override
    public Object content() {
        return hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
        out.writeString(secondaryField);
        out.writeString(code);
        out.writeString(additionalField);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankInfo)) {
            return false;
        }
        BankInfo that = (BankInfo) other;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name)
                && Objects.equals(secondaryField, that.secondaryField) && Objects.equals(code, that.code)
                && Objects.equals(additionalField, that.additionalField);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, secondaryField, code, additionalField);
    }

    @Override
    public String toString() {
        return "BankInfo(id=" + id + ", name=" + name + ", additionalField=" + additionalField + ")";
    }
}
