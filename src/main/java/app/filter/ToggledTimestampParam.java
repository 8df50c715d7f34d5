/*
 * Parcelable filter value that pairs an immutable timestamp with an enabled switch. The parcel
 * layout is the long followed by the switch as an int. The nested creator must read them in that
 * order, or each field would receive the other's bytes.
 */
package app.filter;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ToggledTimestampParam extends FilterParam {
   public static final Parcelable.Creator<ToggledTimestampParam> CREATOR = new ToggledTimestampParam.ToggledTimestampParamCreator();
   private final boolean enabled;
   private final long timestamp;

   public ToggledTimestampParam(long timestamp, boolean enabled) {
      super(null);
      this.timestamp = timestamp;
      this.enabled = enabled;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final boolean getEnabled() {
      return this.enabled;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeLong(this.timestamp);
      // true is written as 1 and false as 0.
      out.writeInt(this.enabled ? 1 : 0);
   }

   public static final class ToggledTimestampParamCreator implements Parcelable.Creator<ToggledTimestampParam> {
      @Override
      public final ToggledTimestampParam createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Arguments are evaluated left to right, so the long is read before the int. Any non-zero
         // int becomes true.
         return new ToggledTimestampParam(parcel.readLong(), parcel.readInt() != 0);
      }

      @Override
      public final ToggledTimestampParam[] newArray(int size) {
         return new ToggledTimestampParam[size];
      }
   }
}
