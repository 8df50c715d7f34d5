/*
 * Parcelable ErrorResult pairing an employee id with an error message. The message is handed to
 * the ErrorResult constructor and also kept in its own field, which the getErrorMessage override
 * returns, so equals, hashCode and parceling all read that field. The parcel layout is the
 * employee id as a long followed by the message string.
 */
package signature;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.result.ErrorResult;

/**
 * @see ErrorResult
 */
public final class CreateEsStartParam extends ErrorResult {

    public static final Parcelable.Creator<CreateEsStartParam> CREATOR = new CreateEsStartParamCreator();
    private final long employeeId;
    private final String errorMessage;

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    public CreateEsStartParam(long employeeId, String errorMessage) {
        super(errorMessage);
        // The check runs after super(errorMessage), so the superclass receives the value before it
        // is validated here.
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.employeeId = employeeId;
        this.errorMessage = errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final long getEmployeeId() {
        return this.employeeId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreateEsStartParam)) {
            return false;
        }
        CreateEsStartParam createEsStartParam = (CreateEsStartParam) o;
        // Equality needs both employeeId and the message; no ErrorResult state is compared.
        if (this.employeeId != createEsStartParam.employeeId) {
            return false;
        }
        return Intrinsics.areEqual(this.errorMessage, createEsStartParam.errorMessage);
    }

    @Override
    public int hashCode() {
        // Example: employeeId 1 and message "a" give 1*31+97 = 128.
        return (Long.hashCode(this.employeeId) * 31) + this.errorMessage.hashCode();
    }

    @Override
    public String toString() {
        return "CreateEsStartParam(employeeId=" + this.employeeId + ", errorMessage=" + this.errorMessage + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.employeeId);
        out.writeString(this.errorMessage);
    }

    public static final class CreateEsStartParamCreator implements Parcelable.Creator<CreateEsStartParam> {
        @Override
        public final CreateEsStartParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the long before the string, mirroring writeToParcel; a null string fails the
            // constructor check.
            return new CreateEsStartParam(parcel.readLong(), parcel.readString());
        }

        @Override
        public final CreateEsStartParam[] newArray(int i) {
            return new CreateEsStartParam[i];
        }
    }
}
