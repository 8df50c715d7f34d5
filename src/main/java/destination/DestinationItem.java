package destination;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import app.model.identified.IdentifiedContent;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A row of a cash request's details: what the cash is for (withdrawal) or where it comes from (deposit), by
 * its reference-book code and name, and the row's sum. A new row has an empty code and name and a zero sum. The rows already chosen
 * go to the reference-book screen, which leaves them out.
 */
public final class DestinationItem implements IdentifiedContent, Parcelable {
    public static final Parcelable.Creator<DestinationItem> CREATOR = new Parcelable.Creator<DestinationItem>() {
        @Override
        public DestinationItem createFromParcel(Parcel in) {
            int position = in.readInt();
            String code = in.readString();
            String name = in.readString();
            String amount = in.readString();
            return new DestinationItem(position, code, name, amount != null ? new BigDecimal(amount) : null);
        }

        @Override
        public DestinationItem[] newArray(int size) {
            return new DestinationItem[size];
        }
    };

    private final int position;
    private final String code;
    private final String name;
    private final BigDecimal amount;

    public DestinationItem(int position, String code, String name, BigDecimal amount) {
        this.position = position;
        this.code = code;
        this.name = name;
        this.amount = amount;
    }

    /** Default-argument constructor: bits 2, 4 and 8 of the mask give code and name "" and amount zero. */
    public DestinationItem(int position, String code, String name, BigDecimal amount, int mask, DefaultConstructorMarker marker) {
        this(position, (mask & 2) != 0 ? "" : code, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? BigDecimal.ZERO : amount);
    }

    public int getPosition() {
        return position;
    }

    public String getCode() {
        return code;
    }

    /** The reference-book id of the row's purpose or source: its code. */
    public String getId() {
        return code;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(position);
        out.writeString(code);
        out.writeString(name);
        out.writeString(amount != null ? amount.toPlainString() : null);
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public Object id() {
        return position;
    }
}
