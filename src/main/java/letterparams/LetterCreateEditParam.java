package letterparams;

import android.os.Parcel;
import android.os.Parcelable;

/** Opens the letter screen to edit the letter with this id. */
public final class LetterCreateEditParam extends LetterCreateParam {
    public static final Parcelable.Creator<LetterCreateEditParam> CREATOR = new Parcelable.Creator<LetterCreateEditParam>() {
        @Override
        public LetterCreateEditParam createFromParcel(Parcel in) {
            return new LetterCreateEditParam(in.readString());
        }

        @Override
        public LetterCreateEditParam[] newArray(int size) {
            return new LetterCreateEditParam[size];
        }
    };

    public LetterCreateEditParam(String letterId) {
        super(letterId);
    }
}
