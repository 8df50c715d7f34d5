/*
 * Holds a list of per-account balances and carries it across Android Parcels. writeToParcel writes
 * the list size and then each CurrentBalance's fields in a fixed order (accountId, account,
 * balance, currency, alias). The outer Creator reads the same count and calls
 * CurrentBalance.CREATOR once per entry, so the write and read sides must stay in step field by
 * field. CurrentBalance is a value type whose equals and hashCode cover all five fields. The
 * constructor rejects null for all of them except alias.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceList implements Parcelable {
    /**
     * Static entry point that the Parcelable machinery uses to rebuild a BalanceList from a
     * Parcel.
     */
    public static final Parcelable.Creator<BalanceList> CREATOR = new Creator();
    /**
     * Kept as the exact list given to the constructor; getBalances returns that same reference.
     */
    private final List<CurrentBalance> balances;

    public static final class CurrentBalance implements Parcelable {
        public static final Parcelable.Creator<CurrentBalance> CREATOR = new Creator();
        private final String account;
        private final String accountId;
        private final String alias;
        private final BigDecimal balance;
        private final String currency;

        public static final class Creator implements Parcelable.Creator<CurrentBalance> {
            @Override
            public final CurrentBalance createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads fields in the order writeToParcel writes them, which is also the
                // constructor's parameter order. A null read for any of the first four fields
                // makes the constructor throw.
                return new CurrentBalance(parcel.readString(), parcel.readString(), (BigDecimal) parcel.readSerializable(), parcel.readString(), parcel.readString());
            }

            @Override
            public final CurrentBalance[] newArray(int i) {
                return new CurrentBalance[i];
            }
        }

        public CurrentBalance(String accountId, String account, BigDecimal balance, String currency, String alias) {
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            Intrinsics.checkNotNullParameter(account, "account");
            Intrinsics.checkNotNullParameter(balance, "balance");
            Intrinsics.checkNotNullParameter(currency, "currency");
            this.accountId = accountId;
            this.account = account;
            this.balance = balance;
            this.currency = currency;
            this.alias = alias;
        }

        public final String getAccount() {
            return this.account;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final String getAlias() {
            return this.alias;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CurrentBalance)) {
                return false;
            }
            CurrentBalance currentBalance = (CurrentBalance) obj;
            if (!Intrinsics.areEqual(this.accountId, currentBalance.accountId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.account, currentBalance.account)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.balance, currentBalance.balance)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currency, currentBalance.currency)) {
                return false;
            }
            return Intrinsics.areEqual(this.alias, currentBalance.alias);
        }

        @Override
        public int hashCode() {
            // Folds the fields with multiplier 31 in constructor order. alias comes last and adds
            // 0 when null, which matches equals treating two null aliases as equal.
            int hashCode = ((((((this.accountId.hashCode() * 31) + this.account.hashCode()) * 31) + this.balance.hashCode()) * 31) + this.currency.hashCode()) * 31;
            String str = this.alias;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            String str = this.accountId;
            String str2 = this.account;
            BigDecimal bigDecimal = this.balance;
            String str3 = this.currency;
            String str4 = this.alias;
            return "CurrentBalanceContent(accountId=" + str + ", account=" + str2 + ", balance=" + bigDecimal + ", currency=" + str3 + ", alias=" + str4 + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.accountId);
            parcel.writeString(this.account);
            // The BigDecimal goes through Java serialization, so createFromParcel must read it
            // with readSerializable at this same position.
            parcel.writeSerializable(this.balance);
            parcel.writeString(this.currency);
            // alias may be null; Parcel's writeString accepts null, and readString then returns
            // null on the reading side.
            parcel.writeString(this.alias);
        }
    }

    public static final class Creator implements Parcelable.Creator<BalanceList> {
        @Override
        public final BalanceList createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The count written first by writeToParcel serves as both the ArrayList capacity and
            // the loop bound. A count of zero yields an empty list, and a negative count makes the
            // ArrayList constructor throw.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            while (i != readInt) {
                // Each entry reads its five fields from the shared Parcel position, so entries
                // come back in the order they were written.
                arrayList.add(CurrentBalance.CREATOR.createFromParcel(parcel));
                i++;
            }
            return new BalanceList(arrayList);
        }

        @Override
        public final BalanceList[] newArray(int i) {
            return new BalanceList[i];
        }
    }

    public BalanceList(List<CurrentBalance> list) {
        Intrinsics.checkNotNullParameter(list, "balances");
        this.balances = list;
    }

    public final List<CurrentBalance> getBalances() {
        return this.balances;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List<CurrentBalance> list = this.balances;
        // The size must come before the entries, because createFromParcel reads it to know how
        // many entries follow.
        parcel.writeInt(list.size());
        for (CurrentBalance balance : list) {
            // Each entry writes its own fields in the order CurrentBalance.Creator expects; the
            // flags value is passed through unchanged.
            balance.writeToParcel(parcel, i);
        }
    }
}
