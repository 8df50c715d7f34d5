/*
 * Immutable value holding five visibility flags for document actions, passed between components as
 * a Parcelable. Equality, hashing and toString all use the same five fields. writeToParcel and
 * ParamsCreator.createFromParcel must keep the same field order, because the parcel stores the
 * flags as five unnamed ints.
 */
package app.docs.params;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DocAvailableActionParams implements Parcelable {
    private final boolean signVisible;
    private final boolean confirmVisible;
    private final boolean confirmErrorVisible;
    private final boolean copyVisible;
    private final boolean editVisible;

    public DocAvailableActionParams(boolean signVisible, boolean confirmVisible, boolean confirmErrorVisible, boolean
            copyVisible, boolean editVisible) {
        this.signVisible = signVisible;
        this.confirmVisible = confirmVisible;
        this.confirmErrorVisible = confirmErrorVisible;
        this.copyVisible = copyVisible;
        this.editVisible = editVisible;
    }

    public final boolean getSignVisible() {
        return signVisible;
    }

    public final boolean getConfirmVisible() {
        return confirmVisible;
    }

    public final boolean getConfirmErrorVisible() {
        return confirmErrorVisible;
    }

    public final boolean getCopyVisible() {
        return copyVisible;
    }

    public final boolean getEditVisible() {
        return editVisible;
    }

    /**
     * Other is accepted only if it is a DocAvailableActionParams; since the class is final no
     * subclass can break symmetry, and all five flags must match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DocAvailableActionParams)) return false;
        DocAvailableActionParams otherParams = (DocAvailableActionParams) other;

        if (this.signVisible != otherParams.signVisible) return false;
        if (this.confirmVisible != otherParams.confirmVisible) return false;
        if (this.confirmErrorVisible != otherParams.confirmErrorVisible) return false;
        if (this.copyVisible != otherParams.copyVisible) return false;
        if (this.editVisible != otherParams.editVisible) return false;

        return true;
    }

    /**
     * Boolean.hashCode yields 1231 for true and 1237 for false, and each step multiplies by 31
     * first, so flag order matters: signVisible true starts at 1231, then 31 * 1231 + 1237 = 39398
     * after confirmVisible false.
     */
    @Override
    public int hashCode() {
        int result = Boolean.hashCode(signVisible);
        result = 31 * result + Boolean.hashCode(confirmVisible);
        result = 31 * result + Boolean.hashCode(confirmErrorVisible);
        result = 31 * result + Boolean.hashCode(copyVisible);
        result = 31 * result + Boolean.hashCode(editVisible);
        return result;
    }

    @Override
    public String toString() {
        return "DocAvailableActionParams(" +
                "signVisible=" + signVisible + ", " +
                "confirmVisible=" + confirmVisible + ", " +
                "confirmErrorVisible=" + confirmErrorVisible + ", " +
                "copyVisible=" + copyVisible + ", " +
                "editVisible=" + editVisible + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean is written as an int, 1 for true and 0 for false, in the exact order the
     * creator reads them back.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Fails fast with an exception if a null parcel is passed.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(signVisible ? 1 : 0);
        out.writeInt(confirmVisible ? 1 : 0);
        out.writeInt(confirmErrorVisible ? 1 : 0);
        out.writeInt(copyVisible ? 1 : 0);
        out.writeInt(editVisible ? 1 : 0);
    }

    /**
     * Parcelable requires this public static CREATOR field by name; Android uses it to rebuild
     * instances from a parcel.
     */
    public static final Creator<DocAvailableActionParams> CREATOR = new ParamsCreator();

    public static final class ParamsCreator implements Creator<DocAvailableActionParams> {
        @Override
        public DocAvailableActionParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any nonzero int reads back as true, so only a 0 restores false; reads must stay in
            // the same order as writeToParcel.
            return new DocAvailableActionParams(
                    parcel.readInt() != 0, // signVisible
                    parcel.readInt() != 0, // confirmVisible
                    parcel.readInt() != 0, // confirmErrorVisible
                    parcel.readInt() != 0, // copyVisible
                    parcel.readInt() != 0 // editVisible
            );
        }

        @Override
        public DocAvailableActionParams[] newArray(int size) {
            return new DocAvailableActionParams[size];
        }
    }

}
