/*
 * Turns a list of RatesResponse.RateItem into CurrencyRate models by delegating to its receiver,
 * which must be a CurrencyRateMapper.
 */
package app.documents3;

import api.response.RatesResponse;
import app.account.CurrencyRate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import internal.FunctionReferenceImpl;
import java.util.List;
import mapper2.CurrencyRateMapper;

/**
 * Adapts CurrencyRateMapper.map to Function1 for getArchiveInfo.
 */
final class RateMapperAdapter extends FunctionReferenceImpl implements Function1 {
   /**
    * Passes arity 1, the receiver, and the target method's name and signature to
    * FunctionReferenceImpl.
    */
   RateMapperAdapter(Object receiver) {
      super(1, receiver, CurrencyRateMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
   }

   /**
    * Generic entry point: casts to List and forwards to the typed invoke; a non-list fails with
    * ClassCastException.
    */
   @Override
   public Object invoke(Object o) {
      return invoke((List) o);
   }

   /**
    * Rejects a null list, then maps it through the receiver.
    */
   public final List<CurrencyRate> invoke(List<RatesResponse.RateItem> p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((CurrencyRateMapper) this.receiver).map(p0);
   }
}
