package app.documents3;

import app.account.CorporateCardTransaction;
import app.account.MonthlyBalance;
import app.data.api.CreditCardApi;
import app.documents.MccThesaurusLoader;
import app.model.QueueSource;
import app.request.CorporateCardListRequest2;
import app.request.CorporateCardTransactionListRequest;
import app.scenario.usecase.ObservableUseCase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.rxkotlin.Singles;
import mapper2.CardMapper3;
import mapper2.MonthlyBalanceMapper;
import io.reactivex.schedulers.Schedulers;
import transactions.TransactionsFilter;

import java.util.List;

/**
 * Card transactions and monthly totals for one card over the filter's period.
 */
public final class CorporateCardTransactionsProvider implements CreditCardApi {
   private final QueueSource corporateCardTransactionsRepository;
   private final MccThesaurusLoader mccCodesUseCase;

   public CorporateCardTransactionsProvider(QueueSource corporateCardTransactionsRepository, MccThesaurusLoader mccCodesUseCase) {
      super();
      Intrinsics.checkNotNullParameter(corporateCardTransactionsRepository, "corporateCardTransactionsRepository");
      Intrinsics.checkNotNullParameter(mccCodesUseCase, "mccCodesUseCase");
      this.corporateCardTransactionsRepository = corporateCardTransactionsRepository;
      this.mccCodesUseCase = mccCodesUseCase;
   }

   // Adapts a Kotlin function to the map operator
   private static final List mapTransactionsResponse(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (List)function.invoke(value);
   }

   private static final List applyTransactionFilter(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (List)function.invoke(value);
   }

   private static final List mapMonthTotals(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (List)function.invoke(value);
   }

   @Override
   public Single<List<CorporateCardTransaction>> getCardOffers(TransactionsFilter filter) {
      Intrinsics.checkNotNullParameter(filter, "filter");
      Singles singles = Singles.INSTANCE;
      // The card id goes out as a string; the period bounds, operation type and status narrow the
      // request.
      Single transactions = (Single)this.corporateCardTransactionsRepository.transactionsEndpoint().request(new CorporateCardTransactionListRequest(String.valueOf(filter.getCardId()), filter.getDates().getFrom(), filter.getDates().getTo(), filter.getPage(), filter.getPageSize()));
      Function1 mapper = new TransactionsListMapperFunction(mapper2.CorporateCardTransactionMapper.INSTANCE);
      Single mapped = transactions.map(o -> mapTransactionsResponse(mapper, o));
      // The filter is applied again after mapping, so rows that fail it are dropped even if the
      // server returned them.
      TransactionsFilterPredicate predicate = new TransactionsFilterPredicate(filter);
      mapped = mapped.map(o -> applyTransactionFilter(predicate, o));
      Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
      // MCC codes come from a separate use case called with its default parameter.
      Single mccCodes = ObservableUseCase.execute$default(this.mccCodesUseCase, null, 1, null);
      // Both sources subscribe on the same scheduler so they load side by side instead of one
      // after the other.
      mapped = mapped.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(mapped, "subscribeOn(...)");
      mccCodes = mccCodes.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(mccCodes, "subscribeOn(...)");
      // Joins the filtered transactions with the MCC codes loaded in parallel
      Single zipped = Single.zip(mapped, mccCodes, new TransactionsMccZipper<>());
      // If either source fails, the zipped result fails and no transactions are emitted.
      Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
      return zipped;
   }

   @Override
   public Single<List<MonthlyBalance>> getCreditCards(TransactionsFilter filter) {
      Intrinsics.checkNotNullParameter(filter, "filter");
      // Only the card id and period are sent; the filter's operation type and status do not affect
      // the totals.
      Single totals = (Single)this.corporateCardTransactionsRepository.monthTotalsEndpoint().request(new CorporateCardListRequest2(String.valueOf(filter.getCardId()), filter.getDates().getFrom(), filter.getDates().getTo()));
      Function1 mapper = new MonthTotalAmountMapperFunction(MonthlyBalanceMapper.INSTANCE);
      totals = totals.map(o -> mapMonthTotals(mapper, o));
      Intrinsics.checkNotNullExpressionValue(totals, "map(...)");
      return totals;
   }
}
