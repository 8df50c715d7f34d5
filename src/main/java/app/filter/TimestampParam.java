/*
 * Parcelable filter value that wraps one immutable timestamp. writeToParcel writes only that long,
 * and the nested creator reads a single long back to rebuild the value.
 */
package app.filter;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TimestampParam extends FilterParam {
   public static final Parcelable.Creator<TimestampParam> CREATOR = new TimestampParam.TimestampParamCreator();
   private final long timestamp;

   public TimestampParam(long timestamp) {
      super(null);
      this.timestamp = timestamp;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public int describeContents() {
      // No file descriptors are written, so no content flags are reported.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeLong(this.timestamp);
   }

   public static final class TimestampParamCreator implements Parcelable.Creator<TimestampParam> {
      @Override
      public final TimestampParam createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads exactly the one long that writeToParcel wrote.
         return new TimestampParam(parcel.readLong());
      }

      @Override
      public final TimestampParam[] newArray(int size) {
         return new TimestampParam[size];
      }
   }
}
