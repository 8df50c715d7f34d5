/*
 * Immutable Parcelable description of one signer: int type, group and principal, nullable owner,
 * timestamp and ownerPosition strings, and a required keyId. getOwnerLabel joins owner and
 * position for display, and equals, hashCode and toString treat all seven fields as the value.
 * writeToParcel and SignerScreenModelCreator.createFromParcel must use the same field order: int,
 * int, string, string, string, int, string.
 */
package orderinfo;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SignerScreenModel implements Parcelable {
    public static final Parcelable.Creator<SignerScreenModel> CREATOR = new SignerScreenModelCreator();
    private final int type;
    private final int group;
    private final String owner;
    private final String timestamp;
    private final String keyId;
    private final int principal;
    private final String ownerPosition;

    public SignerScreenModel(int type, int group, String owner, String timestamp, String keyId, int principal, String ownerPosition) {
        // keyId is the only field checked for null; owner, timestamp and ownerPosition may be
        // null.
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        this.type = type;
        this.group = group;
        this.owner = owner;
        this.timestamp = timestamp;
        this.keyId = keyId;
        this.principal = principal;
        this.ownerPosition = ownerPosition;
    }

    public final int getGroup() {
        return this.group;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    public final int getType() {
        return this.type;
    }

    public final String getOwner() {
        return this.owner;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final int getPrincipal() {
        return this.principal;
    }

    public final String getOwnerPosition() {
        return this.ownerPosition;
    }

    /**
     * Starts with owner, then adds the position in parentheses only when it is neither null nor
     * empty. Examples: owner A with position Manager gives A (Manager); with a null or empty
     * position it gives A; a null owner is appended by StringBuilder as the text null, so null
     * (Manager) is possible.
     */
    public final String getOwnerLabel() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.owner);
        CharSequence position = this.ownerPosition;
        // Only length is tested, so a position made of spaces still counts as present and gives
        // output such as A (  ).
        boolean empty = position == null || position.length() == 0;
        if (!empty) {
            stringBuilder.append(" (" + this.ownerPosition + ")");
        }
        String label = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(label, "toString(...)");
        return label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SignerScreenModel)) return false;
        SignerScreenModel that = (SignerScreenModel)other;
        // Field-by-field comparison in declaration order; areEqual lets the nullable strings match
        // when both are null.
        if (this.type != that.type) return false;
        if (this.group != that.group) return false;
        if (!Intrinsics.areEqual(this.owner, that.owner)) return false;
        if (!Intrinsics.areEqual(this.timestamp, that.timestamp)) return false;
        if (!Intrinsics.areEqual(this.keyId, that.keyId)) return false;
        if (this.principal != that.principal) return false;
        if (!Intrinsics.areEqual(this.ownerPosition, that.ownerPosition)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Same fields and order as equals, folded with 31; null strings add 0, and keyId needs no
        // null test because the constructor rejects null.
        int result = Integer.hashCode(this.type);
        result = result * 31 + Integer.hashCode(this.group);
        result = result * 31 + (this.owner == null ? 0 : this.owner.hashCode());
        result = result * 31 + (this.timestamp == null ? 0 : this.timestamp.hashCode());
        result = result * 31 + this.keyId.hashCode();
        result = result * 31 + Integer.hashCode(this.principal);
        result = result * 31 + (this.ownerPosition == null ? 0 : this.ownerPosition.hashCode());
        return result;
    }

    @Override
    public String toString() {
        int type = this.type;
        int group = this.group;
        String owner = this.owner;
        String timestamp = this.timestamp;
        String keyId = this.keyId;
        int principal = this.principal;
        String ownerPosition = this.ownerPosition;
        // Prints all seven fields in declaration order, with null strings shown as null, e.g.
        // SignerScreenModel(type=1, group=0, owner=null, ...).
        return new StringBuilder().append("SignerScreenModel(type=").append(type).append(", group=").append(group).append(", owner=").append(owner).append(", timestamp=").append(timestamp).append(", keyId=").append(keyId).append(", principal=").append(principal).append(", ownerPosition=").append(ownerPosition).append(")").toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Nullable strings are written as they are, and Parcel.readString returns a written null
        // as null, so owner, timestamp and ownerPosition survive the round trip unchanged.
        parcel.writeInt(this.type);
        parcel.writeInt(this.group);
        parcel.writeString(this.owner);
        parcel.writeString(this.timestamp);
        parcel.writeString(this.keyId);
        parcel.writeInt(this.principal);
        parcel.writeString(this.ownerPosition);
    }

    public static final class SignerScreenModelCreator implements Parcelable.Creator<SignerScreenModel> {
        @Override
        public final SignerScreenModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow writeToParcel exactly;
            // changing the order on one side alone shifts every later field, and a null landing in
            // the keyId slot would fail the constructor check.
            return new SignerScreenModel(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override
        public final SignerScreenModel[] newArray(int n) {
            return new SignerScreenModel[n];
        }
    }

}
