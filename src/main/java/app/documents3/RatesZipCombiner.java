/*
 * Acts as the BiFunction for Single.zip in getArchiveInfo; its type parameters are not checked,
 * because apply casts its inputs.
 */
package app.documents3;

import api.response.DateTimeResponse;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.Pair;
import io.reactivex.functions.BiFunction;

// Pairs the currency rates with the server date.
public final class RatesZipCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
   /**
    * Expects t to be the rate List and u a DateTimeResponse; swapped or other types fail with
    * ClassCastException. The pair holds the list first and getDateTime second.
    */
   @Override
   public final R apply(T1 t, T2 u) {
      Intrinsics.checkParameterIsNotNull(t, "t");
      Intrinsics.checkParameterIsNotNull(u, "u");
      DateTimeResponse toDate = (DateTimeResponse) u;
      List cur = (List) t;
      return (R) new Pair<>(cur, toDate.getDateTime());
   }
}
