/*
 * Parcelable ResultState carrying an employee id, alias, optional branch id, optional
 * OwnerDetails, owner position and password. Two bitmask entry points fill in values: a
 * constructor that substitutes defaults and a static copy that keeps fields from an existing
 * model. writeToParcel and the nested creator share one field order with presence flags for the
 * two nullable fields, and equals and hashCode cover all six fields.
 */
package signature;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import account.OwnerDetails;

import app.result.ResultState;

/**
 * Model for creating ES
 */
public final class CreateEsModel extends ResultState {

  public static final Parcelable.Creator<CreateEsModel> CREATOR = new CreateEsModelCreator();
  private final long employeeId;
  private final String alias;
  private final Long branchId;
  private final OwnerDetails idCard;
  private final String ownerPosition;
  private final String password;

  /**
   * alias, ownerPosition and password must be non-null; branchId and idCard may be null.
   */
  public CreateEsModel(long employeeId, String alias, Long branchId, OwnerDetails idCard,
      String ownerPosition, String password) {
    super();
    Intrinsics.checkNotNullParameter(alias, "alias");
    Intrinsics.checkNotNullParameter(ownerPosition, "ownerPosition");
    Intrinsics.checkNotNullParameter(password, "password");
    this.employeeId = employeeId;
    this.alias = alias;
    this.branchId = branchId;
    this.idCard = idCard;
    this.ownerPosition = ownerPosition;
    this.password = password;
  }

  /**
   * Bit 2 sets alias to an empty string, bit 4 sets branchId to null and bit 32 sets password to
   * an empty string; bits 1, 8 and 16 change nothing here and the marker is not read. Example:
   * mask 36 keeps alias but yields a null branchId and an empty password.
   */
  public CreateEsModel(long employeeId, String alias, Long branchId, OwnerDetails idCard,
      String ownerPosition, String password, int mask, DefaultConstructorMarker marker) {
    this(employeeId, (mask & 2) != 0 ? "" : alias, (mask & 4) != 0 ? null : branchId, idCard,
        ownerPosition, (mask & 32) != 0 ? "" : password);
  }

  /**
   * Each set bit keeps that field from model and each clear bit takes the argument: bit 1
   * employeeId, 2 alias, 4 branchId, 8 idCard, 16 ownerPosition, 32 password. Mask 63 returns a
   * copy equal to model; mask 0 uses only the arguments. The marker is not read.
   */
  public static CreateEsModel copy(CreateEsModel model, long employeeId, String alias, Long branchId,
      OwnerDetails idCard, String ownerPosition, String password, int mask, Object marker) {
    return model.copy((mask & 1) != 0 ? model.employeeId : employeeId, (mask & 2) != 0 ? model.alias : alias,
        (mask & 4) != 0 ? model.branchId : branchId, (mask & 8) != 0 ? model.idCard : idCard,
        (mask & 16) != 0 ? model.ownerPosition : ownerPosition, (mask & 32) != 0 ? model.password : password);
  }

  public final CreateEsModel copy(long employeeId, String alias, Long branchId, OwnerDetails idCard, String ownerPosition, String password) {
    // These checks catch a null alias, ownerPosition or password passed through the static copy
    // with its bit clear.
    Intrinsics.checkNotNullParameter(alias, "alias");
    Intrinsics.checkNotNullParameter(ownerPosition, "ownerPosition");
    Intrinsics.checkNotNullParameter(password, "password");
    return new CreateEsModel(employeeId, alias, branchId, idCard, ownerPosition, password);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CreateEsModel)) {
      return false;
    }
    CreateEsModel createEsModel = (CreateEsModel) other;
    if (this.employeeId != createEsModel.employeeId) {
      return false;
    }
    if (!Intrinsics.areEqual(this.alias, createEsModel.alias)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.branchId, createEsModel.branchId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.idCard, createEsModel.idCard)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.ownerPosition, createEsModel.ownerPosition)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.password, createEsModel.password)) {
      return false;
    }
    return true;
  }

  public final String getAlias() {
    return this.alias;
  }

  public final Long getBranchId() {
    return this.branchId;
  }

  public final long getEmployeeId() {
    return this.employeeId;
  }

  public final OwnerDetails getIdCard() {
    return this.idCard;
  }

  public final String getOwnerPosition() {
    return this.ownerPosition;
  }

  public final String getPassword() {
    return this.password;
  }

  @Override public int hashCode() {
    // Fields combine with multiplier 31 in declaration order; a null branchId or idCard
    // contributes 0.
    int ret = ((Long.hashCode(this.employeeId) * 31) + this.alias.hashCode()) * 31;
    Long l = this.branchId;
    int ret2 = (ret + (l == null ? 0 : l.hashCode())) * 31;
    OwnerDetails idCard = this.idCard;
    return ((((ret2 + (idCard == null ? 0 : idCard.hashCode())) * 31) + this.ownerPosition.hashCode()) * 31) + this.password.hashCode();
  }

  @Override public String toString() {
    return "CreateEsModel(employeeId=" + this.employeeId + ", alias=" + this.alias + ", branchId=" + this.branchId + ", idCard=" + this.idCard + ", ownerPosition=" + this.ownerPosition + ", password=" + this.password + ")";
  }

  @Override public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeLong(this.employeeId);
    out.writeString(this.alias);
    Long l = this.branchId;
    // 0 marks an absent branchId, while 1 is followed by its value, so the creator can restore
    // null.
    if (l == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeLong(l);
    }
    OwnerDetails idCard = this.idCard;
    // OwnerDetails's fields are written inline after the flag, so OwnerDetails.CREATOR must consume exactly
    // what idCard.writeToParcel writes.
    if (idCard == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      idCard.writeToParcel(out, flags);
    }
    out.writeString(this.ownerPosition);
    out.writeString(this.password);
  }

  public static final class CreateEsModelCreator implements Parcelable.Creator<CreateEsModel> {
    @Override
    public final CreateEsModel createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Arguments are evaluated left to right, matching the write order: employeeId, alias,
      // branchId flag and value, idCard flag and fields, ownerPosition, password. A null string
      // read for a required field fails the constructor checks.
      CreateEsModel createEsModel = new CreateEsModel(parcel.readLong(), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : OwnerDetails.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
      return createEsModel;
    }

    @Override
    public final CreateEsModel[] newArray(int size) {
      return new CreateEsModel[size];
    }
  }
}
