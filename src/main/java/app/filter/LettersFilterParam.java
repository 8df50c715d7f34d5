/*
 * Immutable filter settings for a letters list: a date preset, an explicit date range and a
 * favourites-only switch. The constructor passes its title resource, the period and the preset
 * that DatePreset's companion reports as default up to PeriodInfo. The class offers value
 * equality, a copy helper and a Parcel round trip in the order period, dates, flag. A shared
 * DEFAULT instance is built once when the class loads.
 */
package app.filter;

import android.os.Parcel;
import android.os.Parcelable;

import app.log.DateRange;
import app.payment.schedule.PeriodInfo;
import app.preset.DatePreset;
import app.resources.ResourceIds2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LettersFilterParam extends PeriodInfo {
   public static final LettersFilterParam.Companion Companion = new LettersFilterParam.Companion(null);
   public static final int SPAN_COUNT = 8;
   public static final Parcelable.Creator<LettersFilterParam> CREATOR = new LettersFilterParam.LettersFilterParamCreator();
   /**
    * The static block assigns this after CREATOR and Companion, so both getDefault accessors
    * return this one shared instance.
    */
   private static final LettersFilterParam DEFAULT;
   private final DateRange dates;
   private final boolean onlyFavorites;
   private final DatePreset period;

   static {
      // The None preset with both range ends null and favourites off.
      DEFAULT = new LettersFilterParam(DatePreset.None.INSTANCE, new DateRange(null, null), false);
   }

   public LettersFilterParam(DatePreset period, DateRange dates, boolean onlyFavorites) {
      // The super call runs before the null checks below, so a null period reaches PeriodInfo
      // before checkNotNullParameter rejects it.
      super(ResourceIds2.letters_filter_title, period, DatePreset.Companion.getDefault());
      Intrinsics.checkNotNullParameter(period, "period");
      Intrinsics.checkNotNullParameter(dates, "dates");
      this.period = period;
      this.dates = dates;
      this.onlyFavorites = onlyFavorites;
   }

   public static final LettersFilterParam getDefault() {
      return DEFAULT;
   }

   /**
    * Each mask bit keeps one field from param: bit 1 keeps period, bit 2 keeps dates and bit 4
    * keeps onlyFavorites; the last argument is ignored. Example: mask 5 with new dates gives
    * param's period and flag with the new range.
    */
   public static LettersFilterParam copy$default(LettersFilterParam param, DatePreset period, DateRange dates, boolean onlyFavorites, int mask, Object unused) {
      if ((mask & 1) != 0) {
         period = param.period;
      }

      if ((mask & 2) != 0) {
         dates = param.dates;
      }

      if ((mask & 4) != 0) {
         onlyFavorites = param.onlyFavorites;
      }

      return param.copy(period, dates, onlyFavorites);
   }

   @Override
   public DatePreset getPeriod() {
      return this.period;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LettersFilterParam)) {
         return false;
      } else {
         LettersFilterParam param = (LettersFilterParam)other;
         // Equality covers only these three fields and ignores any state held in PeriodInfo.
         if (!Intrinsics.areEqual(this.period, param.period)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dates, param.dates)) {
            return false;
         } else {
            return this.onlyFavorites == param.onlyFavorites;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash combines the same three fields as equals, so equal values hash equally. Example:
      // hashes 3 and 5 with the flag off give (3*31+5)*31+1237 = 4275.
      return (this.period.hashCode() * 31 + this.dates.hashCode()) * 31 + Boolean.hashCode(this.onlyFavorites);
   }

   public final LettersFilterParam copy(DatePreset period, DateRange dates, boolean onlyFavorites) {
      Intrinsics.checkNotNullParameter(period, "period");
      Intrinsics.checkNotNullParameter(dates, "dates");
      return new LettersFilterParam(period, dates, onlyFavorites);
   }

   public final DateRange getDates() {
      return this.dates;
   }

   public final boolean getOnlyFavorites() {
      return this.onlyFavorites;
   }

   @Override
   public String toString() {
      DatePreset period = this.period;
      DateRange dates = this.dates;
      boolean onlyFavorites = this.onlyFavorites;
      return "LettersFilterParam(period=" + period + ", dates=" + dates + ", onlyFavorites=" + onlyFavorites + ")";
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The order here must match createFromParcel: period as a Parcelable with the caller's
      // flags, dates as a Serializable, then the flag as 1 or 0.
      out.writeParcelable(this.period, flags);
      out.writeSerializable(this.dates);
      out.writeInt(this.onlyFavorites ? 1 : 0);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final LettersFilterParam getDefault() {
         return LettersFilterParam.getDefault();
      }
   }

   public static final class LettersFilterParamCreator implements Parcelable.Creator<LettersFilterParam> {
      @Override
      public final LettersFilterParam createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The period is read with this class's loader and cast, the dates as the serialized
         // DateRange that writeToParcel wrote; a value of another type fails at the cast.
         Parcelable value = parcel.readParcelable(LettersFilterParam.class.getClassLoader());
         DatePreset period = (DatePreset)value;
         java.io.Serializable dates = parcel.readSerializable();
         // Any non-zero int means favourites only.
         return new LettersFilterParam(period, (DateRange)dates, parcel.readInt() != 0);
      }

      @Override
      public final LettersFilterParam[] newArray(int size) {
         return new LettersFilterParam[size];
      }
   }
}
