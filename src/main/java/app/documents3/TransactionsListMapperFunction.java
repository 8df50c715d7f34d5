package app.documents3;

import api.response.ObdeDexTransactionResponse;
import app.account.ObdeDexTransaction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import mapper2.ObdeDexTransactionMapper;

import java.util.List;

// Function reference to ObdeDexTransactionMapper.mapList
final class TransactionsListMapperFunction extends FunctionReferenceImpl implements Function1 {
   /**
    * Maps a whole list of responses in one call; the receiver must be an ObdeDexTransactionMapper.
    */
   TransactionsListMapperFunction(Object receiver) {
      super(1, receiver, ObdeDexTransactionMapper.class, "mapList", "map(Ljava/util/List;)Ljava/util/List;", 0);
   }

   // Untyped entry point delegating to the typed one
   @Override
   public Object invoke(Object value) {
      return this.invoke((List)value);
   }

   public final List<ObdeDexTransaction> invoke(List<ObdeDexTransactionResponse> p0) {
      // A null list is rejected; an empty one is passed on to the mapper.
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((ObdeDexTransactionMapper)this.receiver).mapList(p0);
   }
}
