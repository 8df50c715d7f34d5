package app.account;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A notification that an amount was recovered from the client's account: the amount and currency, the period and
 * the document it was recovered by, the reason and the payer ("Last First Middle").
 */
public final class RecoveredAmountPayment extends ContentBase {
    public static final Parcelable.Creator<RecoveredAmountPayment> CREATOR = new Parcelable.Creator<RecoveredAmountPayment>() {
        @Override
        public RecoveredAmountPayment createFromParcel(Parcel in) {
            return new RecoveredAmountPayment(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString());
        }

        @Override
        public RecoveredAmountPayment[] newArray(int size) {
            return new RecoveredAmountPayment[size];
        }
    };

    private final String amount;
    private final String currency;
    private final String period;
    private final String docNumber;
    private final String docDate;
    private final String reason;
    private final String payer;

    public RecoveredAmountPayment(String amount, String currency, String period, String docNumber, String docDate,
            String reason, String payer) {
        super(null);
        this.amount = amount;
        this.currency = currency;
        this.period = period;
        this.docNumber = docNumber;
        this.docDate = docDate;
        this.reason = reason;
        this.payer = payer;
    }

    public String getAmount() {
        return amount;
    }

    public String getLastName() {
        return payerPart(0);
    }

    public String getFirstName() {
        return payerPart(1);
    }

    public String getMiddleName() {
        return payerPart(2);
    }

    private String payerPart(int index) {
        String[] parts = payer.trim().split("\\s+");
        return index < parts.length ? parts[index] : "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(amount);
        out.writeString(currency);
        out.writeString(period);
        out.writeString(docNumber);
        out.writeString(docDate);
        out.writeString(reason);
        out.writeString(payer);
    }
}
