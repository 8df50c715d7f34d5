package app.documents3;

import api.response.TaxCalendarEventResponse;
import app.account.TaxCalendarEventModel;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import mapper2.DetailsMapper;

// Function reference to DetailsMapper.map
final class TaxCalendarEventMapperFunction extends FunctionReferenceImpl implements Function1<TaxCalendarEventResponse, TaxCalendarEventModel> {
   /**
    * The receiver is cast to DetailsMapper on each call, so any other receiver type fails only
    * when invoked.
    */
   TaxCalendarEventMapperFunction(Object receiver) {
      super(1, receiver, DetailsMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/TaxCalendarEventResponse;)Lcom/melrinia/mobile/domain/model/TaxCalendarEventModel;", 0);
   }

   @Override
   public final TaxCalendarEventModel invoke(TaxCalendarEventResponse p0) {
      // A null response is rejected before mapping.
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((DetailsMapper)this.receiver).map(p0);
   }
}
