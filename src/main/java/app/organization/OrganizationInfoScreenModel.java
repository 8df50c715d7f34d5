/*
 * Holds six non-null strings describing an organization for display, with equality based on their
 * values. The constructor rejects any null argument, so equals, hashCode and toString can use the
 * fields without null checks. Two models are equal exactly when all six fields are equal, and
 * hashCode combines the same six fields, so equal models always share a hash.
 */
package app.organization;

import kotlin.jvm.internal.Intrinsics;

public final class OrganizationInfoScreenModel {
  private final String address;
  private final String director;
  private final String fullName;
  private final String inn;
  private final String kpp;
  private final String name;

  public OrganizationInfoScreenModel(
      String name, String fullName, String inn, String kpp, String address, String director
  ) {
    // Intrinsics.checkNotNullParameter throws on a null argument, so construction fails before any
    // field is assigned.
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(fullName, "fullName");
    Intrinsics.checkNotNullParameter(inn, "inn");
    Intrinsics.checkNotNullParameter(kpp, "kpp");
    Intrinsics.checkNotNullParameter(address, "address");
    Intrinsics.checkNotNullParameter(director, "director");
    this.name = name;
    this.fullName = fullName;
    this.inn = inn;
    this.kpp = kpp;
    this.address = address;
    this.director = director;
  }

  public final String getAddress() {
    return this.address;
  }

  public final String getDirector() {
    return this.director;
  }

  public final String getFullName() {
    return this.fullName;
  }

  public final String getInn() {
    return this.inn;
  }

  public final String getKpp() {
    return this.kpp;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OrganizationInfoScreenModel)) {
      return false;
    }
    OrganizationInfoScreenModel other = (OrganizationInfoScreenModel)obj;
    // Fields are compared in the order name, fullName, inn, kpp, address, director, and the first
    // mismatch returns false.
    if (!Intrinsics.areEqual(this.name, other.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.fullName, other.fullName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.inn, other.inn)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.kpp, other.kpp)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.address, other.address)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.director, other.director)) {
      return false;
    }
    return true;
  }

  public final String getName() {
    return this.name;
  }

  @Override
  public int hashCode() {
    // Folds the six field hashes with multiplier 31 in the same order equals compares them.
    // Example: a name hash of 1 and all other hashes 0 give 31^5 = 28629151.
    return (
        ( (
            ((this.name.hashCode() * 31 + this.fullName.hashCode()) * 31 + this.inn.hashCode()) *
            31 + this.kpp.hashCode()
        ) *
        31 + this.address.hashCode()) *
        31 + this.director.hashCode()
    );
  }

  @Override
  public String toString() {
    return (
        "OrganizationInfoScreenModel(name=" + this.name + ", fullName=" + this.fullName + ", inn=" +
        this.inn + ", kpp=" + this.kpp + ", address=" + this.address + ", director=" + this.director
        + ')'
    );
  }
}
