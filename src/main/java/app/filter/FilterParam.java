/*
 * Abstract Parcelable base for filter parameters; the subclasses shown build it through the marker
 * constructor and pass null.
 */
package app.filter;

import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FilterParam implements Parcelable {
   private FilterParam() {
   }

   public FilterParam(DefaultConstructorMarker marker) {
      this();
   }
}
