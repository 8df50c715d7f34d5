package events;

import android.os.Parcel;
import android.os.Parcelable;

import app.log.DateRange;
import app.payment.schedule.PeriodInfo;
import app.preset.DatePreset;

import com.melrinia.mobile.R;

import eventfilter.ContractorEventCategory;
import eventfilter.DateSelection;
import eventfilter.FilterDefaults;

import java.util.Objects;

/**
 * The filter of a counterparty's events: the period preset, the dates and the category. It is a PeriodInfo, so
 * the period filter can be opened on it.
 */
public final class EventsFilter extends PeriodInfo {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<EventsFilter> CREATOR = new Parcelable.Creator<EventsFilter>() {
        @Override
        public EventsFilter createFromParcel(Parcel in) {
            DatePreset preset = in.readParcelable(EventsFilter.class.getClassLoader());
            DateRange dates = in.readParcelable(EventsFilter.class.getClassLoader());
            DateSelection category = in.readParcelable(EventsFilter.class.getClassLoader());
            return new EventsFilter(preset, dates, category);
        }

        @Override
        public EventsFilter[] newArray(int size) {
            return new EventsFilter[size];
        }
    };

    private final DatePreset preset;
    private final DateRange dates;
    private final DateSelection category;

    @SuppressWarnings("unchecked")
    public EventsFilter(DatePreset preset, DateRange dates, DateSelection category) {
        super(R.string.contractor_events_title, preset, (java.util.List<DatePreset>) DatePreset.getPresets().getValue());
        this.preset = preset;
        this.dates = dates;
        this.category = category;
    }

    public static EventsFilter copy$default(EventsFilter filter, DatePreset preset, DateRange dates,
                                            DateSelection category, int mask, Object marker) {
        return new EventsFilter((mask & 1) != 0 ? filter.preset : preset, (mask & 2) != 0 ? filter.dates : dates,
                (mask & 4) != 0 ? filter.category : category);
    }

    public DateRange getDates() {
        return dates;
    }

    public DateSelection getCategory() {
        return category;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EventsFilter)) {
            return false;
        }
        EventsFilter other = (EventsFilter) o;
        return Objects.equals(preset, other.preset) && Objects.equals(dates, other.dates)
                && Objects.equals(category, other.category);
    }

    @Override
    public int hashCode() {
        return Objects.hash(preset, dates, category);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(preset, flags);
        out.writeParcelable(dates, flags);
        out.writeParcelable(category, flags);
    }

    public static final class Companion {
        private Companion() {
        }

        /** No period, all dates, all events. */
        public EventsFilter getDefault() {
            return new EventsFilter(DatePreset.Predefined.DEFAULT, new DateRange(null, null),
                    FilterDefaults.Companion.getDefault().getContractorEventFilter());
        }
    }
}
