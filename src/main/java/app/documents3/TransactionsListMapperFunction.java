package app.documents3;

import api.response.CorporateCardTransactionResponse;
import app.account.CorporateCardTransaction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import mapper2.CorporateCardTransactionMapper;

import java.util.List;

// Function reference to CorporateCardTransactionMapper.mapList
final class TransactionsListMapperFunction extends FunctionReferenceImpl implements Function1 {
   /**
    * Maps a whole list of responses in one call; the receiver must be an CorporateCardTransactionMapper.
    */
   TransactionsListMapperFunction(Object receiver) {
      super(1, receiver, CorporateCardTransactionMapper.class, "mapList", "map(Ljava/util/List;)Ljava/util/List;", 0);
   }

   // Untyped entry point delegating to the typed one
   @Override
   public Object invoke(Object value) {
      return this.invoke((List)value);
   }

   public final List<CorporateCardTransaction> invoke(List<CorporateCardTransactionResponse> p0) {
      // A null list is rejected; an empty one is passed on to the mapper.
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((CorporateCardTransactionMapper)this.receiver).mapList(p0);
   }
}
