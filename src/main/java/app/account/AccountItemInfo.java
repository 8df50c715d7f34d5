package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Whether an account is the default one for a document field: not known yet (Empty), known to be
 * no default (DefaultAccountInfoUndefined), or the default account, by its id, stored in the
 * DEFAULT_ACCOUNTS thesaurus row rowId (DefaultAccountInfoDefined).
 */
public abstract class AccountItemInfo implements Parcelable {
    public static final Companion Companion = new Companion(null);

    public static final Parcelable.Creator<AccountItemInfo> CREATOR = new Parcelable.Creator<AccountItemInfo>() {
        @Override
        public AccountItemInfo createFromParcel(Parcel in) {
            switch (in.readInt()) {
                case 1:
                    return DefaultAccountInfoUndefined.INSTANCE;
                case 2:
                    return new DefaultAccountInfoDefined(in.readString(), in.readString());
                default:
                    return Empty.INSTANCE;
            }
        }

        @Override
        public AccountItemInfo[] newArray(int size) {
            return new AccountItemInfo[size];
        }
    };

    AccountItemInfo() {
    }

    /** The default account's id; null unless the default is defined. */
    public String getAccountId() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Empty extends AccountItemInfo {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(0);
        }
    }

    public static final class DefaultAccountInfoUndefined extends AccountItemInfo {
        public static final DefaultAccountInfoUndefined INSTANCE = new DefaultAccountInfoUndefined();

        private DefaultAccountInfoUndefined() {
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }
    }

    public static final class DefaultAccountInfoDefined extends AccountItemInfo {
        private final String accountId;
        private final String rowId;

        public DefaultAccountInfoDefined(String accountId, String rowId) {
            this.accountId = accountId;
            this.rowId = rowId;
        }

        /** Bit 2 of mask gives rowId its default, null: a row not stored yet. */
        public DefaultAccountInfoDefined(String accountId, String rowId, int mask, DefaultConstructorMarker marker) {
            this(accountId, (mask & 2) != 0 ? null : rowId);
        }

        @Override
        public String getAccountId() {
            return this.accountId;
        }

        public final String getRowId() {
            return this.rowId;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DefaultAccountInfoDefined && java.util.Objects.equals(this.accountId, ((DefaultAccountInfoDefined) other).accountId) && java.util.Objects.equals(this.rowId, ((DefaultAccountInfoDefined) other).rowId);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(this.accountId, this.rowId);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(2);
            out.writeString(this.accountId);
            out.writeString(this.rowId);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** A DEFAULT_ACCOUNTS thesaurus row: its account_id names the default account. */
        public final AccountItemInfo fromMap(Map<String, String> row) {
            String accountId = row.get("account_id");
            if (accountId == null || accountId.isEmpty()) {
                return DefaultAccountInfoUndefined.INSTANCE;
            }
            return new DefaultAccountInfoDefined(accountId, row.get("id"));
        }
    }
}
