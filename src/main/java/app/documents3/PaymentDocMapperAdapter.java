/*
 * Wraps ProductEventMapper.map as a one-argument function so getDownload can map a document
 * ClientInfo to a ProductEventItemModel.
 */
package app.documents3;

import app.document.status.ClientInfo;
import app.feed.ProductEventItemModel;
import app.productevents.ProductEventMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import internal.FunctionReferenceImpl;

final class PaymentDocMapperAdapter extends FunctionReferenceImpl implements Function1<ClientInfo, ProductEventItemModel> {
   /**
    * Passes arity 1, the receiver, and the target method's name and signature to
    * FunctionReferenceImpl.
    */
   PaymentDocMapperAdapter(Object receiver) {
      super(1, receiver, ProductEventMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/doc/ClientInfo;)Lcom/melrinia/mobile/presentation/feature/products/events/adapter/model/ProductEventItemModel;", 0);
   }

   /**
    * Rejects a null argument, then casts the receiver to ProductEventMapper on each call, so the
    * receiver must be one.
    */
   @Override
   public final ProductEventItemModel invoke(ClientInfo p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((ProductEventMapper) this.receiver).map(p0);
   }
}
