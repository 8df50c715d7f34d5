/*
 * Parcelable payment methods with two variants: UnspecifiedPaymentMethod, a singleton that carries
 * no data, and SbpPaymentMethod, which wraps an SbpNewPurchase. Because the no-arg constructor is
 * private, only the nested classes can extend this one. Each variant has its own CREATOR, which
 * Android uses to rebuild it from a Parcel, so the writing and reading code of each variant must
 * change together.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.account.SbpNewPurchase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentMethod implements Parcelable {

  /**
   * The marker argument is ignored. This constructor only gives the nested subclasses a way to
   * reach the private constructor.
   */
  public PaymentMethod(final DefaultConstructorMarker marker) {
    this();
  }

  private PaymentMethod() {
  }

  public static final class UnspecifiedPaymentMethod extends PaymentMethod {

    /**
     * This one instance stands for every unspecified method, including those rebuilt from a
     * parcel.
     */
    public static final UnspecifiedPaymentMethod INSTANCE = new UnspecifiedPaymentMethod();

    public static final Creator<UnspecifiedPaymentMethod> CREATOR = new UnspecifiedPaymentMethodCreator();

    private UnspecifiedPaymentMethod() {
      super(null);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Writes a single int that createFromParcel reads back and discards. If one side stops
      // handling this int, the parcel will be misaligned for any data that follows.
      out.writeInt(1);
    }

    public static final class UnspecifiedPaymentMethodCreator implements Creator<UnspecifiedPaymentMethod> {

      @Override
      public final UnspecifiedPaymentMethod createFromParcel(final Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Consumes the int written by writeToParcel and returns the shared INSTANCE instead of a
        // new object, so reference checks against INSTANCE still work after unparceling.
        parcel.readInt();
        return UnspecifiedPaymentMethod.INSTANCE;
      }

      @Override
      public final UnspecifiedPaymentMethod[] newArray(final int size) {
        return new UnspecifiedPaymentMethod[size];
      }

    }

  }

  public static final class SbpPaymentMethod extends PaymentMethod {

    public static final Creator<SbpPaymentMethod> CREATOR = new SbpPaymentMethodCreator();

    /**
     * Required, and checked for non-null in the constructor. Equality, hashing and parceling all
     * depend on this value alone.
     */
    private final SbpNewPurchase sbpNewPurchase;

    public SbpPaymentMethod(final SbpNewPurchase sbpNewPurchase) {
      super(null);
      Intrinsics.checkNotNullParameter(sbpNewPurchase, "sbpNewPurchase");
      this.sbpNewPurchase = sbpNewPurchase;
    }

    public final SbpNewPurchase getSbpNewPurchase() {
      return this.sbpNewPurchase;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof SbpPaymentMethod)) {
        return false;
      }
      final SbpPaymentMethod other = (SbpPaymentMethod) o;
      // Two SbpPaymentMethods are equal exactly when their purchases are equal. hashCode uses the
      // same field, so equal wrappers behave the same in sets and maps.
      if (!Intrinsics.areEqual(this.sbpNewPurchase, other.sbpNewPurchase)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.sbpNewPurchase.hashCode();
    }

    @Override
    public String toString() {
      return "CREATE(sbpNewPurchase=" + this.sbpNewPurchase + ')';
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The whole payload is the purchase's own parcel form. createFromParcel reads it back
      // through SbpNewPurchase.CREATOR, so any extra field written here must also be read there,
      // in the same order.
      this.sbpNewPurchase.writeToParcel(out, flags);
    }

    public static final class SbpPaymentMethodCreator implements Creator<SbpPaymentMethod> {

      @Override
      public final SbpPaymentMethod createFromParcel(final Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new SbpPaymentMethod(SbpNewPurchase.CREATOR.createFromParcel(parcel));
      }

      @Override
      public final SbpPaymentMethod[] newArray(final int size) {
        return new SbpPaymentMethod[size];
      }

    }

  }

}
