package com.melrinia.mobile.presentation.feature.payments.choose.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Whom a payment that can go by account or by the fast-payment system (SBP) is made to. */
public enum PaymentCreateType implements Parcelable {
    TO_CONTRACTOR,
    TO_PRIVATE_PERSON;

    public static final Parcelable.Creator<PaymentCreateType> CREATOR = new Parcelable.Creator<PaymentCreateType>() {
        @Override
        public PaymentCreateType createFromParcel(Parcel source) {
            return PaymentCreateType.valueOf(source.readString());
        }

        @Override
        public PaymentCreateType[] newArray(int size) {
            return new PaymentCreateType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
