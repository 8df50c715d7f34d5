/*
 * Carries a key id with an old and a new password as an immutable parcelable result. The parcel
 * creator rebuilds it by reading three strings in the order that writeToParcel writes them. The
 * mask-taking constructor and copyWithDefaults choose, bit by bit, whether a value comes from the
 * arguments or from a default; copy then builds a new instance with all three values checked for
 * null.
 */
package password.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

import app.result.ResultState;

public final class ChangePasswordModel extends ResultState {
    public static final Parcelable.Creator<ChangePasswordModel> CREATOR
            = new Parcelable.Creator<ChangePasswordModel>() {
        @Override
        public final ChangePasswordModel createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads keyId, oldPassword and newPassword in that order; changing this order without
            // also changing writeToParcel swaps the fields on restore.
            return new ChangePasswordModel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ChangePasswordModel[] newArray(final int size) {
            return new ChangePasswordModel[size];
        }
    };

    /** Уникальный идентификатор ключа */
    private final String keyId;

    /** Старый пароль */
    private final String oldPassword;

    /** Новый пароль */
    private final String newPassword;

    public ChangePasswordModel(final String keyId, final String oldPassword, final String newPassword) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");

        this.keyId = keyId;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    // Passwords flagged in the mask are replaced with an empty string
    public ChangePasswordModel(final String keyId, final String oldPassword, final String newPassword,
                               final int defaultsMask, final DefaultConstructorMarker marker) {
        // Only bits 2 and 4 are checked here; keyId is always passed through. For example, mask 6
        // replaces both passwords, and mask 4 keeps oldPassword but replaces newPassword.
        this(keyId,
                (defaultsMask & 2) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : oldPassword,
                (defaultsMask & 4) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : newPassword);
    }

    public final String getKeyId() {
        return keyId;
    }

    public final String getNewPassword() {
        return newPassword;
    }

    public final String getOldPassword() {
        return oldPassword;
    }

    /**
     * Each set bit keeps the current instance's value instead of the argument: bit 1 for keyId,
     * bit 2 for oldPassword, bit 4 for newPassword. For example, mask 5 keeps keyId and
     * newPassword and takes oldPassword from the argument.
     */
    public static ChangePasswordModel copyWithDefaults(ChangePasswordModel changePasswordModel,
                                                       String keyId, String oldPassword, String newPassword,
                                                       int overloadCount, Object marker) {
        if ((overloadCount & 1) != 0) {
            keyId = changePasswordModel.keyId;
        }
        if ((overloadCount & 2) != 0) {
            oldPassword = changePasswordModel.oldPassword;
        }
        if ((overloadCount & 4) != 0) {
            newPassword = changePasswordModel.newPassword;
        }
        // Delegates to copy, so the chosen values still pass its null checks.
        return changePasswordModel.copy(keyId, oldPassword, newPassword);
    }

    public final ChangePasswordModel copy(String keyId, String oldPassword, String newPassword) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        return new ChangePasswordModel(keyId, oldPassword, newPassword);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangePasswordModel)) {
            return false;
        }
        ChangePasswordModel changePasswordModel = (ChangePasswordModel) other;
        return Intrinsics.areEqual(this.keyId, changePasswordModel.keyId)
                && Intrinsics.areEqual(this.oldPassword, changePasswordModel.oldPassword)
                && Intrinsics.areEqual(this.newPassword, changePasswordModel.newPassword);
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with multiplier 31, the same fields equals compares, so
        // equal models share a hash.
        return ((this.keyId.hashCode() * 31) + this.oldPassword.hashCode()) * 31 + this.newPassword.hashCode();
    }

    @Override
    public String toString() {
        return "ChangeEsPasswordModel(keyId=" + this.keyId + ", oldPassword=" + this.oldPassword + ", newPassword=" + this.newPassword + ")";
    }

    /**
     * Returns zero because only strings are written and the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Writes the three strings in the exact order that the creator reads them back.
     */
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(keyId);
        parcel.writeString(oldPassword);
        parcel.writeString(newPassword);
    }
}
