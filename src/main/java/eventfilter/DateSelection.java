package eventfilter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * The category chosen for a counterparty's event list, and whether the list belongs to an
 * investment product (which offers the draft, document and news categories too).
 */
public final class DateSelection implements Parcelable {
    public static final Parcelable.Creator<DateSelection> CREATOR = new Parcelable.Creator<DateSelection>() {
        @Override
        public DateSelection createFromParcel(Parcel parcel) {
            return new DateSelection(ContractorEventCategory.valueOf(parcel.readString()), parcel.readInt() != 0);
        }

        @Override
        public DateSelection[] newArray(int size) {
            return new DateSelection[size];
        }
    };

    private final ContractorEventCategory category;
    private final boolean investment;

    public DateSelection(ContractorEventCategory category, boolean investment) {
        this.category = category;
        this.investment = investment;
    }

    /** A copy with the arguments whose mask bit (1 category, 2 investment) is clear. */
    public static DateSelection copy$default(DateSelection selection, ContractorEventCategory category, boolean investment,
                                             int mask, Object marker) {
        return new DateSelection((mask & 1) != 0 ? selection.category : category,
                (mask & 2) != 0 ? selection.investment : investment);
    }

    public ContractorEventCategory getCategory() {
        return category;
    }

    public boolean isInvestment() {
        return investment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(category.name());
        out.writeInt(investment ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateSelection)) {
            return false;
        }
        DateSelection that = (DateSelection) other;
        return investment == that.investment && category == that.category;
    }

    @Override
    public int hashCode() {
        return Objects.hash(category, investment);
    }

    @Override
    public String toString() {
        return "DateSelection(category=" + category + ", isInvestment=" + investment + ")";
    }
}
