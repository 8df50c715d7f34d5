/*
 * Carries a key id and an error message as a parcelable error result. The message goes to the
 * superclass and is also kept in its own field, which getErrorMessage, equals, hashCode and the
 * parcel all use. The creator reads the key id first and then the message, which is the order
 * writeToParcel writes them.
 */
package password.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.result.ErrorResult;

public final class ChangePasswordStartParam extends ErrorResult {

    /**
     * Креатор для получения модели из парсеблов.
     *
     * @see Parcelable.Creator
     */
    public static final Parcelable.Creator<ChangePasswordStartParam> CREATOR
            = new Parcelable.Creator<ChangePasswordStartParam>() {
        @Override
        public final ChangePasswordStartParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads keyId and then the message; it must follow the same order as writeToParcel.
            return new ChangePasswordStartParam(parcel.readString(), parcel.readString());
        }

        @Override
        public final ChangePasswordStartParam[] newArray(int size) {
            return new ChangePasswordStartParam[size];
        }
    };

    /** Идентификатор экземпляра ключа */
    private final String keyId;

    /**
     * Keeps its own copy of the message passed to the superclass; each method in this class reads
     * this field.
     */
    private final String errorMessage2;

    /**
     * Конструктор модели
     *
     * @param keyId Идентификатор экземпляра ключа
     * @param errorMessage Сообщение об ошибке
     */
    public ChangePasswordStartParam(String keyId, String errorMessage) {
        // Passes the message to the superclass before the null checks run, so a null message
        // reaches the superclass first.
        super(errorMessage);
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.keyId = keyId;
        this.errorMessage2 = errorMessage;
    }

    /**
     * Returns the class's own stored message rather than any value kept by the superclass.
     */
    @Override
    public String getErrorMessage() {
        return this.errorMessage2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangePasswordStartParam)) {
            return false;
        }
        ChangePasswordStartParam changePasswordStartParam = (ChangePasswordStartParam) other;
        // Equality covers only the key id and this class's own message field.
        return Intrinsics.areEqual(this.keyId, changePasswordStartParam.keyId)
                && Intrinsics.areEqual(this.errorMessage2, changePasswordStartParam.errorMessage2);
    }

    @Override
    public int hashCode() {
        return (this.keyId.hashCode() * 31) + this.errorMessage2.hashCode();
    }

    @Override
    public String toString() {
        return "ChangeEsPasswordStartParam(keyId=" + this.keyId + ", errorMessage=" + this.errorMessage2 + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes keyId and then the message, the order the creator expects.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.keyId);
        parcel.writeString(this.errorMessage2);
    }
}
