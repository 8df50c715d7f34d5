/*
 * Wraps MonthlyBalanceMapper.map as a one-argument Kotlin function so it can be passed where a
 * Function1 is expected, turning a monthly total response into a list of balances.
 */
package app.documents3;

import api.response.TransactionsMonthTotalAmountResponse;
import app.account.MonthlyBalance;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import mapper2.MonthlyBalanceMapper;

import java.util.List;

// Function reference to MonthlyBalanceMapper.map
final class MonthTotalAmountMapperFunction extends FunctionReferenceImpl implements Function1<TransactionsMonthTotalAmountResponse, List<? extends MonthlyBalance>> {
   MonthTotalAmountMapperFunction(Object receiver) {
      super(1, receiver, MonthlyBalanceMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/TransactionsMonthTotalAmountResponse;)Ljava/util/List;", 0);
   }

   @Override
   public final List<MonthlyBalance> invoke(TransactionsMonthTotalAmountResponse p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      // The receiver given at construction must be a MonthlyBalanceMapper, or this cast throws
      // ClassCastException.
      return ((MonthlyBalanceMapper)this.receiver).map(p0);
   }
}
