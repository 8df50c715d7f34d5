package letterparams;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the letter screen opens with: an existing letter to edit, reply to or copy (by its id). A new letter has no
 * param.
 */
public abstract class LetterCreateParam implements Parcelable {
    private final String letterId;

    protected LetterCreateParam(String letterId) {
        this.letterId = letterId;
    }

    public final String getLetterId() {
        return letterId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(letterId);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && java.util.Objects.equals(letterId, ((LetterCreateParam) other).letterId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(getClass(), letterId);
    }
}
