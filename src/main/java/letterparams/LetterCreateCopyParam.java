package letterparams;

import android.os.Parcel;
import android.os.Parcelable;

/** Opens the letter screen to copy the letter with this id. */
public final class LetterCreateCopyParam extends LetterCreateParam {
    public static final Parcelable.Creator<LetterCreateCopyParam> CREATOR = new Parcelable.Creator<LetterCreateCopyParam>() {
        @Override
        public LetterCreateCopyParam createFromParcel(Parcel in) {
            return new LetterCreateCopyParam(in.readString());
        }

        @Override
        public LetterCreateCopyParam[] newArray(int size) {
            return new LetterCreateCopyParam[size];
        }
    };

    public LetterCreateCopyParam(String letterId) {
        super(letterId);
    }
}
