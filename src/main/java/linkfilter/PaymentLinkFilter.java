package linkfilter;

import android.os.Parcel;
import android.os.Parcelable;

import app.log.DateRange;
import app.payment.schedule.PeriodInfo;
import app.preset.DatePreset;

import com.melrinia.mobile.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The filter of the fast-payment links list: the period preset and dates, the search text, the page asked for
 * and its size, and the fields the bank sorts the list by. It is a PeriodInfo, so the period filter can be
 * opened on it.
 */
public final class PaymentLinkFilter extends PeriodInfo {
    public static final Companion Companion = new Companion();
    public static final int PAGE_SIZE = 20;
    public static final Parcelable.Creator<PaymentLinkFilter> CREATOR = new Parcelable.Creator<PaymentLinkFilter>() {
        @Override
        public PaymentLinkFilter createFromParcel(Parcel in) {
            DatePreset preset = in.readParcelable(PaymentLinkFilter.class.getClassLoader());
            DateRange dates = in.readParcelable(PaymentLinkFilter.class.getClassLoader());
            String query = in.readString();
            int pageSize = in.readInt();
            int page = in.readInt();
            List<String> sortFields = new ArrayList<>();
            in.readStringList(sortFields);
            return new PaymentLinkFilter(preset, dates, query, pageSize, page, sortFields);
        }

        @Override
        public PaymentLinkFilter[] newArray(int size) {
            return new PaymentLinkFilter[size];
        }
    };

    private final DatePreset preset;
    private final DateRange dates;
    private final String query;
    private final int pageSize;
    private final int page;
    private final List<String> sortFields;

    @SuppressWarnings("unchecked")
    public PaymentLinkFilter(DatePreset preset, DateRange dates, String query, int pageSize, int page,
                             List<String> sortFields) {
        super(R.string.payment_links_title, preset, (List<DatePreset>) DatePreset.getPresets().getValue());
        this.preset = preset;
        this.dates = dates;
        this.query = query;
        this.pageSize = pageSize;
        this.page = page;
        this.sortFields = sortFields;
    }

    public static PaymentLinkFilter copy$default(PaymentLinkFilter f, DatePreset preset, DateRange dates, String query,
                                                 int pageSize, int page, List<String> sortFields, int mask,
                                                 Object marker) {
        return new PaymentLinkFilter(
                (mask & 1) != 0 ? f.preset : preset,
                (mask & 2) != 0 ? f.dates : dates,
                (mask & 4) != 0 ? f.query : query,
                (mask & 8) != 0 ? f.pageSize : pageSize,
                (mask & 16) != 0 ? f.page : page,
                (mask & 32) != 0 ? f.sortFields : sortFields);
    }

    public DateRange getDates() {
        return dates;
    }

    /** The bank's filter of the links for the search text: the text in a link's purpose or its merchant's name; empty for all. */
    public String getQuery() {
        String text = query.replace("\\", "\\\\").replace("'", "\\'");
        return query.isEmpty() ? "" : "[payment_purpose] hasIgnoreCase '" + text + "' || [merchant_name] hasIgnoreCase '" + text + "'";
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPage() {
        return page;
    }

    /** Newest links first. */
    public List<String> getSortFields() {
        return sortFields;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PaymentLinkFilter)) {
            return false;
        }
        PaymentLinkFilter other = (PaymentLinkFilter) o;
        return Objects.equals(preset, other.preset) && Objects.equals(dates, other.dates)
                && Objects.equals(query, other.query) && pageSize == other.pageSize && page == other.page
                && Objects.equals(sortFields, other.sortFields);
    }

    @Override
    public int hashCode() {
        return Objects.hash(preset, dates, query, pageSize, page, sortFields);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(preset, flags);
        out.writeParcelable(dates, flags);
        out.writeString(query);
        out.writeInt(pageSize);
        out.writeInt(page);
        out.writeStringList(sortFields);
    }

    public static final class Companion {
        private Companion() {
        }

        /** The first page of all links, newest first. */
        public PaymentLinkFilter empty() {
            return new PaymentLinkFilter(DatePreset.Predefined.DEFAULT, new DateRange(null, null), "", PAGE_SIZE, 0,
                    Collections.singletonList("-date_reg"));
        }
    }
}
