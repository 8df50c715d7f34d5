package transactions;

import android.os.Parcel;
import android.os.Parcelable;

import app.log.DateRange;
import app.payment.schedule.PeriodInfo;
import app.preset.DatePreset;

import category.CategoryFilter;

import com.melrinia.mobile.R;

import java.util.List;
import java.util.Objects;

/**
 * The filter of a corporate card's transactions: the period preset and dates, the category, the search text,
 * the card, and the page asked for with its size. It is a PeriodInfo, so the period filter can be opened on it.
 */
public final class TransactionsFilter extends PeriodInfo {
    public static final Companion Companion = new Companion();
    public static final int PAGE_SIZE = 50;
    public static final Parcelable.Creator<TransactionsFilter> CREATOR = new Parcelable.Creator<TransactionsFilter>() {
        @Override
        public TransactionsFilter createFromParcel(Parcel in) {
            DatePreset preset = in.readParcelable(TransactionsFilter.class.getClassLoader());
            DateRange dates = in.readParcelable(TransactionsFilter.class.getClassLoader());
            CategoryFilter category = CategoryFilter.valueOf(in.readString());
            String query = in.readString();
            long accountId = in.readLong();
            int pageSize = in.readInt();
            int page = in.readInt();
            return new TransactionsFilter(preset, dates, category, query, accountId, pageSize, page);
        }

        @Override
        public TransactionsFilter[] newArray(int size) {
            return new TransactionsFilter[size];
        }
    };

    private final DatePreset preset;
    private final DateRange dates;
    private final CategoryFilter category;
    private final String query;
    private final long accountId;
    private final int pageSize;
    private final int page;

    @SuppressWarnings("unchecked")
    public TransactionsFilter(DatePreset preset, DateRange dates, CategoryFilter category, String query, long accountId,
                              int pageSize, int page) {
        super(R.string.card_transactions_title, preset, (List<DatePreset>) DatePreset.getPresets().getValue());
        this.preset = preset;
        this.dates = dates;
        this.category = category;
        this.query = query;
        this.accountId = accountId;
        this.pageSize = pageSize;
        this.page = page;
    }

    public static TransactionsFilter copy$default(TransactionsFilter f, DatePreset preset, DateRange dates,
                                                  CategoryFilter category, String query, long accountId, int pageSize,
                                                  int page, int mask, Object marker) {
        return new TransactionsFilter(
                (mask & 1) != 0 ? f.preset : preset,
                (mask & 2) != 0 ? f.dates : dates,
                (mask & 4) != 0 ? f.category : category,
                (mask & 8) != 0 ? f.query : query,
                (mask & 16) != 0 ? f.accountId : accountId,
                (mask & 32) != 0 ? f.pageSize : pageSize,
                (mask & 64) != 0 ? f.page : page);
    }

    public DateRange getDates() {
        return dates;
    }

    public CategoryFilter getCategory() {
        return category;
    }

    public String getQuery() {
        return query;
    }

    /** The card whose transactions are listed. */
    public long getAccountId() {
        return accountId;
    }

    public long getCardId() {
        return accountId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPage() {
        return page;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TransactionsFilter)) {
            return false;
        }
        TransactionsFilter other = (TransactionsFilter) o;
        return Objects.equals(preset, other.preset) && Objects.equals(dates, other.dates) && category == other.category
                && Objects.equals(query, other.query) && accountId == other.accountId && pageSize == other.pageSize
                && page == other.page;
    }

    @Override
    public int hashCode() {
        return Objects.hash(preset, dates, category, query, accountId, pageSize, page);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(preset, flags);
        out.writeParcelable(dates, flags);
        out.writeString(category.name());
        out.writeString(query);
        out.writeLong(accountId);
        out.writeInt(pageSize);
        out.writeInt(page);
    }

    public static final class Companion {
        private Companion() {
        }

        /** All transactions of the card, all dates, first page. */
        public TransactionsFilter create(long accountId) {
            return new TransactionsFilter(DatePreset.Predefined.DEFAULT, new DateRange(null, null), CategoryFilter.ALL, "",
                    accountId, PAGE_SIZE, 0);
        }
    }
}
