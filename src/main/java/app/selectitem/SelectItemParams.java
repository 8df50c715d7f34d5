/*
 * Carries the account-preparer setting that the selection dialog needs, as a Parcelable so it can
 * sit in the dialog's arguments Bundle. Equality and the hash code rest on that single value, and
 * the Parcel holds it as one nested Parcelable.
 */
package app.selectitem;

import android.os.Parcel;
import android.os.Parcelable;

import account.selection.AccountSelector;

import kotlin.jvm.internal.Intrinsics;

public final class SelectItemParams implements Parcelable {
    private final AccountSelector.AccountPreparer accountsPreparerType;

    public SelectItemParams(AccountSelector.AccountPreparer accountsPreparerType) {
        Intrinsics.checkNotNullParameter(accountsPreparerType, "accountsPreparerType");
        this.accountsPreparerType = accountsPreparerType;
    }

    public final AccountSelector.AccountPreparer getAccountsPreparerType() {
        return this.accountsPreparerType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The flags pass through to the nested value's own writing; createFromParcel reads it back
        // with readParcelable using this class's loader.
        out.writeParcelable(accountsPreparerType, flags);
    }

    @Override
    public String toString() {
        return "SelectItemBottomSheetDialogParam(accountsPreparerType=" + accountsPreparerType + ")";
    }

    @Override
    public int hashCode() {
        // Matches equals, since both depend only on accountsPreparerType, so two params with equal
        // preparers are interchangeable as map keys.
        return accountsPreparerType.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            // The same reference returns true at once; a different class, or null, never compares
            // equal, because instanceof is false for null.
            return true;
        } else if (!(other instanceof SelectItemParams)) {
            return false;
        } else {
            SelectItemParams params = (SelectItemParams) other;
            return Intrinsics.areEqual(accountsPreparerType, params.accountsPreparerType);
        }
    }

    public static final class SelectItemParamsCreator implements Parcelable.Creator<SelectItemParams> {

        @Override
        public final SelectItemParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // This loader must be able to see AccountSelector.AccountPreparer. A null read fails the
            // constructor's null check.
            return new SelectItemParams((AccountSelector.AccountPreparer) parcel.readParcelable(SelectItemParams.class.getClassLoader()));
        }

        @Override
        public final SelectItemParams[] newArray(int size) {
            return new SelectItemParams[size];
        }

    }

    /**
     * Android looks up this public static CREATOR field by name when unparceling, for example when
     * the dialog reads its arguments.
     */
    public static final android.os.Parcelable.Creator<SelectItemParams> CREATOR = new SelectItemParamsCreator();

}
