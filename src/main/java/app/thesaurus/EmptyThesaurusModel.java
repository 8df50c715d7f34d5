package app.thesaurus;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import thesaurus.model.ThesaurusModel;

/**
 * A reference-book entry with nothing chosen (e.g. no default bank for a phone number): each field that is not given
 * is empty.
 */
public final class EmptyThesaurusModel implements ThesaurusModel {
    public static final Parcelable.Creator<EmptyThesaurusModel> CREATOR = new Parcelable.Creator<EmptyThesaurusModel>() {
        @Override
        public EmptyThesaurusModel createFromParcel(Parcel parcel) {
            return new EmptyThesaurusModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public EmptyThesaurusModel[] newArray(int size) {
            return new EmptyThesaurusModel[size];
        }
    };

    private final String id;
    private final String name;
    private final String code;
    private final String secondaryField;

    public EmptyThesaurusModel(String id, String name, String code, String secondaryField) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.secondaryField = secondaryField;
    }

    /** Bit i of the mask leaves argument i (id, name, code, secondary field) at its default, the empty string. */
    public EmptyThesaurusModel(String id, String name, String code, String secondaryField, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : code, (mask & 8) != 0 ? "" : secondaryField);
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
    public String getCode() {
        return code;
    }

    @Override
    public String getSecondaryField() {
        return secondaryField;
    }

    @Override
    public Object id() {
        return id;
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
        out.writeString(code);
        out.writeString(secondaryField);
    }
}
