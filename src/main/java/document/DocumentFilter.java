package document;

import android.os.Parcel;
import android.os.Parcelable;

import app.documents.format.DocumentFormat;
import app.log.DateRange;
import app.payment.schedule.PeriodInfo;
import app.preset.DatePreset;
import app.resources.ResourceIds2;

import java.util.Date;

/**
 * What an account statement asks for: the period (a preset and its dates), the file format to save
 * it in, whether the bank adds the totals (info), the client and account, the direction of the
 * operations ("-1" outgoing, "1" incoming, "" all) and the page. It is also the period picker's
 * parameter (a PeriodInfo titled "period" offering every preset).
 */
public final class DocumentFilter extends PeriodInfo {
    public static final Companion Companion = new Companion();
    public static final int PAGE_SIZE = 20;

    private final DatePreset preset;
    private final DateRange dateRange;
    private final DocumentFormat format;
    private final boolean expanded;
    private final String clientId;
    private final String accountId;
    private final String accountName;
    private final String direction;
    private final int page;
    private final int pageSize;

    public DocumentFilter(DatePreset preset, DateRange dateRange, DocumentFormat format, boolean expanded, String clientId, String accountId, String accountName, String direction, int page, int pageSize) {
        super(ResourceIds2.periodTitle, preset, DatePreset.Companion.getAll());
        this.preset = preset;
        this.dateRange = dateRange;
        this.format = format;
        this.expanded = expanded;
        this.clientId = clientId;
        this.accountId = accountId;
        this.accountName = accountName;
        this.direction = direction;
        this.page = page;
        this.pageSize = pageSize;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The last 30 days, as a PDF file, all operations, the first page. */
        public final DocumentFilter createDefault() {
            DatePreset preset = DatePreset.Last30Days.INSTANCE;
            return new DocumentFilter(preset, preset.rangeFor(null), DocumentFormat.PDF, false, null, null, null, "", 0, PAGE_SIZE);
        }
    }

    /** copy with Kotlin's defaults: each set bit of mask (1, 2, 4 … 512) keeps that field as it is. */
    public static DocumentFilter copy$default(DocumentFilter filter, DatePreset preset, DateRange dateRange, DocumentFormat format, boolean expanded, String clientId, String accountId, String accountName, String direction, int page, int pageSize, int mask, Object marker) {
        return new DocumentFilter(
                (mask & 1) != 0 ? filter.preset : preset,
                (mask & 2) != 0 ? filter.dateRange : dateRange,
                (mask & 4) != 0 ? filter.format : format,
                (mask & 8) != 0 ? filter.expanded : expanded,
                (mask & 16) != 0 ? filter.clientId : clientId,
                (mask & 32) != 0 ? filter.accountId : accountId,
                (mask & 64) != 0 ? filter.accountName : accountName,
                (mask & 128) != 0 ? filter.direction : direction,
                (mask & 256) != 0 ? filter.page : page,
                (mask & 512) != 0 ? filter.pageSize : pageSize);
    }

    public final DateRange getDateRange() {
        return dateRange;
    }

    public final DocumentFormat getFormat() {
        return format;
    }

    /** Whether the bank is asked for the statement's totals (sent as its info flag). */
    public final boolean isExpanded() {
        return expanded;
    }

    public final boolean getInfo() {
        return expanded;
    }

    public final String getClientId() {
        return clientId;
    }

    public final String getAccountId() {
        return accountId;
    }

    public final String getAccountName() {
        return accountName;
    }

    public final String getDirection() {
        return direction;
    }

    /** The statement screen filters by neither a counterparty nor a text: the request carries none. */
    public final String getCounterparty() {
        return null;
    }

    public final String getQuery() {
        return null;
    }

    public final int getPage() {
        return page;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final int getLimit() {
        return pageSize;
    }

    /** The first operation to send: the page field holds the list's offset, the first page stored as 1. */
    public final int getOffset() {
        return page <= 1 ? 0 : page;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(preset, flags);
        Date start = dateRange == null ? null : dateRange.getStart();
        Date end = dateRange == null ? null : dateRange.getEnd();
        out.writeLong(start == null ? -1L : start.getTime());
        out.writeLong(end == null ? -1L : end.getTime());
        out.writeString(format == null ? null : format.name());
        out.writeInt(expanded ? 1 : 0);
        out.writeString(clientId);
        out.writeString(accountId);
        out.writeString(accountName);
        out.writeString(direction);
        out.writeInt(page);
        out.writeInt(pageSize);
    }

    public static final Parcelable.Creator<DocumentFilter> CREATOR = new Parcelable.Creator<DocumentFilter>() {
        @Override
        public DocumentFilter createFromParcel(Parcel in) {
            DatePreset preset = in.readParcelable(DocumentFilter.class.getClassLoader());
            long start = in.readLong();
            long end = in.readLong();
            String format = in.readString();
            return new DocumentFilter(preset, new DateRange(start < 0 ? null : new Date(start), end < 0 ? null : new Date(end)),
                    format == null ? null : DocumentFormat.valueOf(format), in.readInt() == 1,
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt());
        }

        @Override
        public DocumentFilter[] newArray(int size) {
            return new DocumentFilter[size];
        }
    };
}
