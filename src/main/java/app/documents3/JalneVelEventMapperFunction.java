package app.documents3;

import api.response.JalneVelEventResponse;
import app.account.JalneVelEventModel;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import mapper2.DetailsMapper;

// Function reference to DetailsMapper.map
final class JalneVelEventMapperFunction extends FunctionReferenceImpl implements Function1<JalneVelEventResponse, JalneVelEventModel> {
   /**
    * The receiver is cast to DetailsMapper on each call, so any other receiver type fails only
    * when invoked.
    */
   JalneVelEventMapperFunction(Object receiver) {
      super(1, receiver, DetailsMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/JalneVelEventResponse;)Lcom/melrinia/mobile/domain/model/JalneVelEventModel;", 0);
   }

   @Override
   public final JalneVelEventModel invoke(JalneVelEventResponse p0) {
      // A null response is rejected before mapping.
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((DetailsMapper)this.receiver).map(p0);
   }
}
