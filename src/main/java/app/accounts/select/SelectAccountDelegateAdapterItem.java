/*
 * Immutable row model for the account-selection list, carrying the account's details, its
 * selection flags, the default-account info and the display mode. It serves the adapter as
 * IdentifiedContent, where id() is the account id and content() is a hash of every field, and it
 * travels between components as a Parcelable. equals, hashCode and the parcel format all cover the
 * same twelve fields. Adding a field therefore means updating each of them and the parcel creator
 * together. getDisplayName picks the label shown in the row.
 */
package app.accounts.select;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.account.AccountItemInfo;
import app.account.types.AccountType;
import app.model.identified.IdentifiedContent;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SelectAccountDelegateAdapterItem implements IdentifiedContent, Parcelable {
    /**
     * Required by Parcelable; it rebuilds items field by field, in the order writeToParcel writes
     * them.
     */
    public static final Parcelable.Creator<SelectAccountDelegateAdapterItem> CREATOR = new ParcelCreator();
    private final String accountDisplayMode;
    private final String accountNumber;
    private final BigDecimal balance;
    private final String bic;
    private final String clientComments;
    private final String comments;
    private final String currency;
    private final AccountItemInfo defaultAccountInfo;
    private final String id;
    private final boolean isSelectEnabled;
    private final boolean isSelected;
    private final AccountType type;

    /**
     * Every reference argument must be non-null or the constructor throws; only the two flags are
     * primitives.
     */
    public SelectAccountDelegateAdapterItem(String id, String bic, BigDecimal balance, String currency, String clientComments, String accountNumber, String comments, boolean isSelected, AccountType type, AccountItemInfo defaultAccountInfo, boolean isSelectEnabled, String accountDisplayMode) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(clientComments, "clientComments");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(comments, "comments");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(defaultAccountInfo, "defaultAccountInfo");
        Intrinsics.checkNotNullParameter(accountDisplayMode, "accountDisplayMode");
        this.id = id;
        this.bic = bic;
        this.balance = balance;
        this.currency = currency;
        this.clientComments = clientComments;
        this.accountNumber = accountNumber;
        this.comments = comments;
        this.isSelected = isSelected;
        this.type = type;
        this.defaultAccountInfo = defaultAccountInfo;
        this.isSelectEnabled = isSelectEnabled;
        this.accountDisplayMode = accountDisplayMode;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    @Override
    public Object content() {
        // This value changes whenever any field changes, such as the balance or isSelected, while
        // id() stays the same. Two different items could still collide on the hash.
        return Integer.valueOf(hashCode());
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written.
        return 0;
    }

    public final BigDecimal getBalance() {
        return this.balance;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectAccountDelegateAdapterItem)) {
            return false;
        }
        SelectAccountDelegateAdapterItem selectAccountDelegateAdapterItem = (SelectAccountDelegateAdapterItem) obj;
        // Compares all twelve fields; type is an enum, so an identity comparison is enough.
        return Intrinsics.areEqual(this.id, selectAccountDelegateAdapterItem.id) && Intrinsics.areEqual(this.bic, selectAccountDelegateAdapterItem.bic) && Intrinsics.areEqual(this.balance, selectAccountDelegateAdapterItem.balance) && Intrinsics.areEqual(this.currency, selectAccountDelegateAdapterItem.currency) && Intrinsics.areEqual(this.clientComments, selectAccountDelegateAdapterItem.clientComments) && Intrinsics.areEqual(this.accountNumber, selectAccountDelegateAdapterItem.accountNumber) && Intrinsics.areEqual(this.comments, selectAccountDelegateAdapterItem.comments) && this.isSelected == selectAccountDelegateAdapterItem.isSelected && this.type == selectAccountDelegateAdapterItem.type && Intrinsics.areEqual(this.defaultAccountInfo, selectAccountDelegateAdapterItem.defaultAccountInfo) && this.isSelectEnabled == selectAccountDelegateAdapterItem.isSelectEnabled && Intrinsics.areEqual(this.accountDisplayMode, selectAccountDelegateAdapterItem.accountDisplayMode);
    }

    public final String getBic() {
        return this.bic;
    }

    public final String getComments() {
        return this.comments;
    }

    public final String getId() {
        return this.id;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public int hashCode() {
        // Folds the same fields as equals using the usual 31 multiplier; int overflow simply
        // wraps.
        return (((((((((((((((((((((this.id.hashCode() * 31) + this.bic.hashCode()) * 31) + this.balance.hashCode()) * 31) + this.currency.hashCode()) * 31) + this.clientComments.hashCode()) * 31) + this.accountNumber.hashCode()) * 31) + this.comments.hashCode()) * 31) + Boolean.hashCode(this.isSelected)) * 31) + this.type.hashCode()) * 31) + this.defaultAccountInfo.hashCode()) * 31) + Boolean.hashCode(this.isSelectEnabled)) * 31) + this.accountDisplayMode.hashCode();
    }

    public final AccountItemInfo getDefaultAccountInfo() {
        return this.defaultAccountInfo;
    }

    @Override
    public Object id() {
        // The account id stays stable, which lets the list tell an updated row from a new one
        // while content() tracks the changes.
        return this.id;
    }

    // Without client comments, shows the account type with the last four digits in "short" mode, else the full number
    public final String getDisplayName(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Non-empty client comments are always shown as they are, whatever the mode.
        String displayName = this.clientComments;
        if (displayName.length() == 0) {
            // Only the exact, case-sensitive value "short" selects the abbreviated label.
            if (Intrinsics.areEqual(this.accountDisplayMode, "short")) {
                String string = context.getString(this.type.getNameResId());
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // takeLast keeps the last four characters, or the whole number if it is shorter. A
                // type label L with number 1234567890 gives "L *7890", and with number 123 gives
                // "L *123".
                displayName = string + " *" + StringsKt.takeLast(this.accountNumber, 4);
            } else {
                // Any other mode shows the full account number.
                displayName = this.accountNumber;
            }
        }
        return displayName;
    }

    public final AccountType getType() {
        return this.type;
    }

    public final boolean isSelectEnabled() {
        return this.isSelectEnabled;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public String toString() {
        String id = this.id;
        String bic = this.bic;
        BigDecimal balance = this.balance;
        String currency = this.currency;
        String clientComments = this.clientComments;
        String accountNumber = this.accountNumber;
        String comments = this.comments;
        boolean isSelected = this.isSelected;
        AccountType accountType = this.type;
        AccountItemInfo accountItemInfo = this.defaultAccountInfo;
        boolean isSelectEnabled = this.isSelectEnabled;
        String accountDisplayMode = this.accountDisplayMode;
        // Prints every field, including the balance and the account number.
        return "SelectAccountDelegateAdapterItem(id=" + id + ", bic=" + bic + ", balance=" + balance + ", currency=" + currency + ", clientComments=" + clientComments + ", accountNumber=" + accountNumber + ", comments=" + comments + ", isSelected=" + isSelected + ", type=" + accountType + ", defaultAccountInfo=" + accountItemInfo + ", isSelectEnabled=" + isSelectEnabled + ", accountDisplayMode=" + accountDisplayMode + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.bic);
        // The BigDecimal goes through Java serialization.
        out.writeSerializable(this.balance);
        out.writeString(this.currency);
        out.writeString(this.clientComments);
        out.writeString(this.accountNumber);
        out.writeString(this.comments);
        // Booleans are stored as 1 or 0.
        out.writeInt(this.isSelected ? 1 : 0);
        // The enum is stored by constant name, so renaming a constant makes older parcels
        // unreadable.
        out.writeString(this.type.name());
        out.writeParcelable(this.defaultAccountInfo, flags);
        out.writeInt(this.isSelectEnabled ? 1 : 0);
        out.writeString(this.accountDisplayMode);
    }

    public static final class ParcelCreator implements Parcelable.Creator<SelectAccountDelegateAdapterItem> {
        @Override
        public final SelectAccountDelegateAdapterItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string or an unknown type name fails here, because the constructor rejects
            // null and AccountType.valueOf throws for names it lacks. The nested info is loaded
            // with this class's class loader.
            return new SelectAccountDelegateAdapterItem(parcel.readString(), parcel.readString(), (BigDecimal) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, AccountType.valueOf(parcel.readString()), (AccountItemInfo) parcel.readParcelable(SelectAccountDelegateAdapterItem.class.getClassLoader()), parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public final SelectAccountDelegateAdapterItem[] newArray(int size) {
            // Parcelable needs this for typed arrays; the slots start as null.
            return new SelectAccountDelegateAdapterItem[size];
        }
    }
}
