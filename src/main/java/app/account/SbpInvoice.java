package app.account;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A notification about an SBP invoice: its status (a document status id: executed or rejected) and its details.
 */
public final class SbpInvoice extends ContentBase {
    public static final Parcelable.Creator<SbpInvoice> CREATOR = new Parcelable.Creator<SbpInvoice>() {
        @Override
        public SbpInvoice createFromParcel(Parcel in) {
            return new SbpInvoice(in.readInt(), in.readString());
        }

        @Override
        public SbpInvoice[] newArray(int size) {
            return new SbpInvoice[size];
        }
    };

    private final int status;
    private final String details;

    public SbpInvoice(int status, String details) {
        super(null);
        this.status = status;
        this.details = details;
    }

    public int getStatus() {
        return status;
    }

    public String getDetails() {
        return details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(status);
        out.writeString(details);
    }
}
