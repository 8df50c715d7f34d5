package app.email.param;

import android.os.Parcel;
import android.os.Parcelable;

import app.obdedex.CardFilter;

/**
 * A corporate card's statement for a period, sent with sendStatement(number, period, e-mail). The files also name it EmailDialogArgs.
 */
public final class StatementItem extends EmailParam {
    public static final Parcelable.Creator<StatementItem> CREATOR = new Parcelable.Creator<StatementItem>() {
        @Override
        public StatementItem createFromParcel(Parcel in) {
            return new StatementItem(in.readString(), in.readParcelable(CardFilter.class.getClassLoader()));
        }

        @Override
        public StatementItem[] newArray(int size) {
            return new StatementItem[size];
        }
    };

    private final String number;
    private final CardFilter period;

    public StatementItem(String number, CardFilter period) {
        this.number = number;
        this.period = period;
    }

    public final String getNumber() {
        return number;
    }

    public final CardFilter getPeriod() {
        return period;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeParcelable(period, flags);
    }
}
