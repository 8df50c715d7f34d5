package app.filter;

import android.os.Parcelable;

import el0.h_2;

public abstract class FilterParam implements Parcelable {
   private FilterParam() {
   }

   /**
    * The marker is ignored; subclasses pass null to reach the private constructor.
    */
   public FilterParam(h_2 marker) {
      this();
   }
}
