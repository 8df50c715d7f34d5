package com.melrinia.mobile.presentation.feature.payments.common.credit_line;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.model.identified.IdentifiedContent;

/**
 * A credit line that a payment may be paid from, as the bank lists them (mapper2.PaymentListMapper makes them
 * from the bank's payment credit lines, for LimitListApi): its id, available limit, contract number (code) and
 * begin date, name, currency, tranche issuing deadline and subtype (its description). The credit-line picker
 * shows them (creditline.CreditLineAdapter) and returns the chosen one (extra EXTRA_KEY_CREDIT_LINE); the
 * additional-services step fills the credit contract fields from it.
 */
public final class CreditLine implements Parcelable, IdentifiedContent {
    public static final Parcelable.Creator<CreditLine> CREATOR = new Parcelable.Creator<CreditLine>() {
        @Override
        public CreditLine createFromParcel(Parcel in) {
            String id = in.readString();
            String name = in.readString();
            String code = in.readString();
            String currency = in.readString();
            String description = in.readString();
            String limit = in.readString();
            long begin = in.readLong();
            String deadline = in.readString();
            return new CreditLine(id, limit == null ? null : new BigDecimal(limit), code, begin < 0 ? null : new Date(begin),
                    name, currency, deadline, description);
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
    private final BigDecimal availableLimit;
    private final Date contractBeginDate;
    private final String trancheIssuingDeadline;

    public CreditLine(String id, String name, String code, String currency, String description) {
        this(id, null, code, null, name, currency, "", description);
    }

    /** As the bank lists it (PaymentListMapper): the subtype is the line's description. */
    public CreditLine(long id, BigDecimal availableLimit, String contractNumber, Date contractBeginDate, String name,
                      String currency, String trancheIssuingDeadline, String subtype) {
        this(String.valueOf(id), availableLimit, contractNumber, contractBeginDate, name, currency, trancheIssuingDeadline,
                subtype);
    }

    private CreditLine(String id, BigDecimal availableLimit, String code, Date contractBeginDate, String name,
                       String currency, String trancheIssuingDeadline, String description) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.currency = currency;
        this.description = description;
        this.availableLimit = availableLimit;
        this.contractBeginDate = contractBeginDate;
        this.trancheIssuingDeadline = trancheIssuingDeadline;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The credit contract's number. */
    public String getCode() {
        return code;
    }

    public String getContractNumber() {
        return code;
    }

    /** The contract's begin date, as a payment's CREDIT_CONTRACT_DATE states it. */
    public String getContractDate() {
        return contractBeginDate == null ? "" : new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(contractBeginDate);
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtype() {
        return description;
    }

    public BigDecimal getAvailableLimit() {
        return availableLimit;
    }

    public Date getContractBeginDate() {
        return contractBeginDate;
    }

    public String getTrancheIssuingDeadline() {
        return trancheIssuingDeadline;
    }

    /** The list row's names (CreditLineAdapter): the available limit. */
    public BigDecimal b() {
        return availableLimit == null ? BigDecimal.ZERO : availableLimit;
    }

    /** The contract: its number and begin date. */
    public String e() {
        String number = code == null ? "" : code;
        if (contractBeginDate == null) {
            return number;
        }
        return number + " " + new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(contractBeginDate);
    }

    public String f() {
        return description == null ? "" : description;
    }

    public String g() {
        return currency == null ? "" : currency;
    }

    public String i() {
        return trancheIssuingDeadline == null ? "" : trancheIssuingDeadline;
    }

    @Override
    public Object id() {
        return id;
    }

    @Override
    public Object content() {
        return hashCode();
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
        out.writeString(availableLimit == null ? null : availableLimit.toPlainString());
        out.writeLong(contractBeginDate == null ? -1L : contractBeginDate.getTime());
        out.writeString(trancheIssuingDeadline);
    }
}
