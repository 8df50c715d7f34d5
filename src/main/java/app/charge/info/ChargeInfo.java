package app.charge.info;

import android.os.Parcel;
import android.os.Parcelable;

import app.filter.ClientsFilterParam;
import app.log.DateRange;
import app.payment.schedule.PeriodInfo;
import app.preset.DatePreset;
import app.resources.ResourceIds2;

/**
 * The filter of the bank's notifications list: the period (a preset and its dates) and the clients
 * (categories) whose notifications are shown. The screen hands it to its period and category filters.
 */
public final class ChargeInfo extends PeriodInfo {
    public static final Parcelable.Creator<ChargeInfo> CREATOR = new Parcelable.Creator<ChargeInfo>() {
        @Override
        public ChargeInfo createFromParcel(Parcel parcel) {
            return new ChargeInfo((DatePreset) parcel.readParcelable(ChargeInfo.class.getClassLoader()),
                    (DateRange) parcel.readParcelable(ChargeInfo.class.getClassLoader()),
                    (ClientsFilterParam) parcel.readParcelable(ChargeInfo.class.getClassLoader()));
        }

        @Override
        public ChargeInfo[] newArray(int size) {
            return new ChargeInfo[size];
        }
    };

    private final DatePreset period;
    private final DateRange dates;
    private final ClientsFilterParam categories;

    public ChargeInfo(DatePreset period, DateRange dates, ClientsFilterParam categories) {
        super(ResourceIds2.periodTitle, period, DatePreset.Companion.getAll());
        this.period = period;
        this.dates = dates;
        this.categories = categories;
    }

    @Override
    public DatePreset getPeriod() {
        return period;
    }

    public final DateRange getDates() {
        return dates;
    }

    public final ClientsFilterParam getCategories() {
        return categories;
    }

    public final ChargeInfo withDates(DateRange dates) {
        return new ChargeInfo(period, dates, categories);
    }

    public final ChargeInfo withCategories(ClientsFilterParam categories) {
        return new ChargeInfo(period, dates, categories);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(period, flags);
        out.writeParcelable(dates, flags);
        out.writeParcelable(categories, flags);
    }
}
