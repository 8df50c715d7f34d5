package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The reliability indicator of an operation's counterparty, by its INN: its status and rating,
 * or the error that kept it from being checked. Each field may be missing; an indicator with no
 * status is not shown.
 */
public final class OperationIndicator implements Parcelable {
    public static final Parcelable.Creator<OperationIndicator> CREATOR = new Parcelable.Creator<OperationIndicator>() {
        @Override
        public OperationIndicator createFromParcel(Parcel in) {
            return new OperationIndicator(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readString(), in.readString());
        }

        @Override
        public OperationIndicator[] newArray(int size) {
            return new OperationIndicator[size];
        }
    };

    private final String inn;
    private final String name;
    private final String status;
    private final String statusText;
    private final String rating;
    private final String riskLevel;
    private final String description;
    private final String reportUrl;
    private final String date;
    private final String source;
    private final String comment;
    private final int score;
    private final String error;
    private final String details;

    public OperationIndicator(String inn, String name, String status, String statusText, String rating, String riskLevel, String description, String reportUrl, String date, String source, String comment, int score, String error, String details) {
        this.inn = inn;
        this.name = name;
        this.status = status;
        this.statusText = statusText;
        this.rating = rating;
        this.riskLevel = riskLevel;
        this.description = description;
        this.reportUrl = reportUrl;
        this.date = date;
        this.source = source;
        this.comment = comment;
        this.score = score;
        this.error = error;
        this.details = details;
    }

    /** Each of the 14 low bits of mask gives its parameter the default: null, or 0 for score. */
    public OperationIndicator(String inn, String name, String status, String statusText, String rating, String riskLevel, String description, String reportUrl, String date, String source, String comment, int score, String error, String details, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : inn, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : status, (mask & 8) != 0 ? null : statusText, (mask & 16) != 0 ? null : rating, (mask & 32) != 0 ? null : riskLevel, (mask & 64) != 0 ? null : description, (mask & 128) != 0 ? null : reportUrl, (mask & 256) != 0 ? null : date, (mask & 512) != 0 ? null : source, (mask & 1024) != 0 ? null : comment, (mask & 2048) != 0 ? 0 : score, (mask & 4096) != 0 ? null : error, (mask & 8192) != 0 ? null : details);
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStatusText() {
        return this.statusText;
    }

    public final String getRating() {
        return this.rating;
    }

    public final String getError() {
        return this.error;
    }

    /** The indicator service's check of the company with this INN (getClientCard's answer) as the operation's indicator. */
    public static OperationIndicator of(IndicatorCheckModel check, String inn) {
        return new OperationIndicator(inn, check.getName(), check.getStatus(), check.getTitle(), null, null, check.getNotice() == null ? null
                : check.getNotice().toString(), null, check.getDate(), null, null, check.getTotalCount(), check.getError(), check.getErrorMessage());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.inn);
        out.writeString(this.name);
        out.writeString(this.status);
        out.writeString(this.statusText);
        out.writeString(this.rating);
        out.writeString(this.riskLevel);
        out.writeString(this.description);
        out.writeString(this.reportUrl);
        out.writeString(this.date);
        out.writeString(this.source);
        out.writeString(this.comment);
        out.writeInt(this.score);
        out.writeString(this.error);
        out.writeString(this.details);
    }
}
