/*
 * Removes rate items whose ISO code or char code is "RUR" from a rate list, as a stateless
 * function shared through INSTANCE.
 */
package app.documents3;

import api.response.RatesResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;

final class NonRurRateFilter extends Lambda implements Function1 {
   public static final NonRurRateFilter INSTANCE = new NonRurRateFilter();

   NonRurRateFilter() {
      super(1);
   }

   /**
    * Returns a new ArrayList that keeps the survivors' order. Example: codes USD, RUR, EUR give
    * USD, EUR, and an empty input gives an empty list. Intrinsics.areEqual is null-safe, so an
    * item with null codes is kept.
    */
   public final List<RatesResponse.RateItem> filterNonRur(List<RatesResponse.RateItem> response) {
      Intrinsics.checkNotNullParameter(response, "response");
      ArrayList<RatesResponse.RateItem> filtered = new ArrayList<>();
      for (RatesResponse.RateItem item : response) {
         // Rates involving "RUR" on either side are dropped.
         if (!Intrinsics.areEqual(item.getIsoCode(), "RUR") && !Intrinsics.areEqual(item.getCharCode(), "RUR")) {
            filtered.add(item);
         }
      }
      return filtered;
   }

   /**
    * Casts the input to List; a non-list argument fails with ClassCastException.
    */
   @Override
   public Object invoke(Object o) {
      return filterNonRur((List) o);
   }
}
