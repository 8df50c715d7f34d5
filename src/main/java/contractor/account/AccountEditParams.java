package contractor.account;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * What the account editor opens on: the counterparty, and the account to edit (null adds a new one).
 */
public final class AccountEditParams implements Parcelable {
    public static final Parcelable.Creator<AccountEditParams> CREATOR = new Parcelable.Creator<AccountEditParams>() {
        @Override
        public AccountEditParams createFromParcel(Parcel parcel) {
            long contractorId = parcel.readLong();
            Long accountId = parcel.readInt() != 0 ? parcel.readLong() : null;
            return new AccountEditParams(contractorId, accountId);
        }

        @Override
        public AccountEditParams[] newArray(int size) {
            return new AccountEditParams[size];
        }
    };

    private final long contractorId;
    private final Long accountId;

    public AccountEditParams(long contractorId, Long accountId) {
        this.contractorId = contractorId;
        this.accountId = accountId;
    }

    /** Bit 2 of the mask leaves the account out: a new account. */
    public AccountEditParams(long contractorId, Long accountId, int mask, Object marker) {
        this(contractorId, (mask & 2) != 0 ? null : accountId);
    }

    public final long getContractorId() {
        return contractorId;
    }

    public final Long getAccountId() {
        return accountId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(contractorId);
        out.writeInt(accountId != null ? 1 : 0);
        if (accountId != null) {
            out.writeLong(accountId);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AccountEditParams && contractorId == ((AccountEditParams) o).contractorId
                && Objects.equals(accountId, ((AccountEditParams) o).accountId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(contractorId, accountId);
    }
}
