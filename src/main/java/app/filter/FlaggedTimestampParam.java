/*
 * Parcelable filter value that holds an immutable timestamp and an on/off flag. writeToParcel
 * stores the long first and then the flag as an int. The nested creator reads them back in that
 * same order to rebuild an equal instance.
 */
package app.filter;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FlaggedTimestampParam extends FilterParam {
   public static final Parcelable.Creator<FlaggedTimestampParam> CREATOR = new FlaggedTimestampParam.FlaggedTimestampParamCreator();
   private final boolean enabled;
   private final long timestamp;

   public FlaggedTimestampParam(long timestamp, boolean enabled) {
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
      // The flag travels as 1 or 0, and the creator treats any non-zero int as true.
      out.writeInt(this.enabled ? 1 : 0);
   }

   public static final class FlaggedTimestampParamCreator implements Parcelable.Creator<FlaggedTimestampParam> {
      @Override
      public final FlaggedTimestampParam createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so readLong runs before readInt and matches the
         // write order; swapping the two reads would mix up the fields.
         return new FlaggedTimestampParam(parcel.readLong(), parcel.readInt() != 0);
      }

      @Override
      public final FlaggedTimestampParam[] newArray(int size) {
         return new FlaggedTimestampParam[size];
      }
   }
}
