package letterparams;

import android.os.Parcel;
import android.os.Parcelable;

/** Opens the letter screen to reply the letter with this id. */
public final class LetterCreateReplyParam extends LetterCreateParam {
    public static final Parcelable.Creator<LetterCreateReplyParam> CREATOR = new Parcelable.Creator<LetterCreateReplyParam>() {
        @Override
        public LetterCreateReplyParam createFromParcel(Parcel in) {
            return new LetterCreateReplyParam(in.readString());
        }

        @Override
        public LetterCreateReplyParam[] newArray(int size) {
            return new LetterCreateReplyParam[size];
        }
    };

    public LetterCreateReplyParam(String letterId) {
        super(letterId);
    }
}
