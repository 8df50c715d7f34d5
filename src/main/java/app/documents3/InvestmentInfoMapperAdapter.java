/*
 * Wraps TransactionMapper3.map as a one-argument function so AccountInvestmentLoader can map an
 * InvestmentResponse to an InvestmentInfoModel.
 */
package app.documents3;

import api.response.InvestmentResponse;
import app.account.InvestmentInfoModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import internal.FunctionReferenceImpl;
import mapper2.TransactionMapper3;

final class InvestmentInfoMapperAdapter extends FunctionReferenceImpl implements Function1<InvestmentResponse, InvestmentInfoModel> {
   /**
    * Passes arity 1, the receiver, and the target method's name and signature to
    * FunctionReferenceImpl.
    */
   InvestmentInfoMapperAdapter(Object receiver) {
      super(1, receiver, TransactionMapper3.class, "map", "map(Lcom/melrinia/mobile/data/model/response/InvestmentResponse;)Lcom/melrinia/mobile/domain/model/InvestmentInfoModel;", 0);
   }

   /**
    * Rejects a null response, then casts the receiver to TransactionMapper3 on each call, so the
    * receiver must be one.
    */
   @Override
   public final InvestmentInfoModel invoke(InvestmentResponse p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((TransactionMapper3) this.receiver).map(p0);
   }
}
