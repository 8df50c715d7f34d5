package com.melrinia.mobile.presentation.feature.payments.common.credit_line;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A credit line that a payment may be paid from: the credit-line picker returns it (extra
 * EXTRA_KEY_CREDIT_LINE) and the additional-services step fills the credit contract fields from it.
 */
public final class CreditLine implements Parcelable {
    public static final Parcelable.Creator<CreditLine> CREATOR = new Parcelable.Creator<CreditLine>() {
        @Override
        public CreditLine createFromParcel(Parcel in) {
            return new CreditLine(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public CreditLine[] newArray(int size) {
            return new CreditLine[size];
        }
    };

    private final String id;
    private final String name;
    private final String code;
    private final String currency;
    private final String description;

    public CreditLine(String id, String name, String code, String currency, String description) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.currency = currency;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
        out.writeString(code);
        out.writeString(currency);
        out.writeString(description);
    }
}
