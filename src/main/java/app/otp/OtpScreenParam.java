package app.otp;

import android.os.Parcel;
import android.os.Parcelable;

import app.account.types.ContactType;

/**
 * What the OTP screen needs to confirm a log-in: the login and password that asked for the code,
 * how the user logs in, the number of the code that was sent, the code challenge (the device id of
 * the request), the code's lifetime and the wait before another code may be sent (both in seconds,
 * as the bank sends them) and the attempts left. LoginPresenter builds it from the send-OTP answer.
 */
public final class OtpScreenParam implements Parcelable {

    public static final Parcelable.Creator<OtpScreenParam> CREATOR = new Parcelable.Creator<OtpScreenParam>() {
        @Override
        public OtpScreenParam createFromParcel(Parcel in) {
            return new OtpScreenParam(in.readString(), in.readString(), ContactType.valueOf(in.readString()),
                    in.readString(), in.readString(), in.readLong(), in.readLong(), in.readInt());
        }

        @Override
        public OtpScreenParam[] newArray(int size) {
            return new OtpScreenParam[size];
        }
    };

    private final String username;
    /** Null for a log-in by phone. */
    private final String password;
    private final ContactType contactType;
    private final String otpCodeNumber;
    private final String codeChallenge;
    private final long otpCodeLifeTime;
    private final long nextOtpAvailableInTime;
    private final int availableAttempts;

    public OtpScreenParam(String username, String password, ContactType contactType, String otpCodeNumber,
                          String codeChallenge, long otpCodeLifeTime, long nextOtpAvailableInTime, int availableAttempts) {
        this.username = username;
        this.password = password;
        this.contactType = contactType;
        this.otpCodeNumber = otpCodeNumber;
        this.codeChallenge = codeChallenge;
        this.otpCodeLifeTime = otpCodeLifeTime;
        this.nextOtpAvailableInTime = nextOtpAvailableInTime;
        this.availableAttempts = availableAttempts;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public ContactType getContactType() {
        return contactType;
    }

    public String getOtpCodeNumber() {
        return otpCodeNumber;
    }

    public String getCodeChallenge() {
        return codeChallenge;
    }

    public long getOtpCodeLifeTime() {
        return otpCodeLifeTime;
    }

    public long getNextOtpAvailableInTime() {
        return nextOtpAvailableInTime;
    }

    public int getAvailableAttempts() {
        return availableAttempts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(username);
        out.writeString(password);
        out.writeString(contactType.name());
        out.writeString(otpCodeNumber);
        out.writeString(codeChallenge);
        out.writeLong(otpCodeLifeTime);
        out.writeLong(nextOtpAvailableInTime);
        out.writeInt(availableAttempts);
    }
}
