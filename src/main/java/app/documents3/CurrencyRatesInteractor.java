/*
 * Builds a branch's currency-rate archive. It requests the branch's rates, drops RUR entries, maps
 * the rest to CurrencyRate models and, alongside, requests the server date and time. Both requests
 * are subscribed on the io scheduler and zipped by RatesZipCombiner into a pair of rate list and
 * date. The result therefore emits only after both succeed, and it fails if either fails.
 */
package app.documents3;

import api.response.DateTimeResponse;
import app.account.CurrencyRate;
import app.base.BaseRepository;
import app.data.api.ArchiveReader;
import app.model.GraphSource;
import app.model.TreeSource;
import app.request.BankCurrencyRatesRequest;
import app.request.EmptyRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.rxkotlin.Singles;
import mapper2.CurrencyRateMapper;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;

public final class CurrencyRatesInteractor extends BaseRepository implements ArchiveReader {
   /**
    * Sends BankCurrencyRatesRequest; the filter step treats its response as a list of
    * RatesResponse.RateItem.
    */
   private final TreeSource currencyRatesRepository;
   /**
    * Sends an EmptyRequest whose response supplies the date half of the pair.
    */
   private final GraphSource dateTimeRepository;

   public CurrencyRatesInteractor(TreeSource currencyRatesRepository, GraphSource dateTimeRepository) {
      super();
      Intrinsics.checkNotNullParameter(currencyRatesRepository, "currencyRatesRepository");
      Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
      this.currencyRatesRepository = currencyRatesRepository;
      this.dateTimeRepository = dateTimeRepository;
   }

   /**
    * Bridges Single.map to the filter Function1: it rejects a null response, then casts the
    * filter's result to List.
    */
   private static final List filterNonRurRates$lambda$0(Function1 filter, Object response) {
      Intrinsics.checkNotNullParameter(filter, "$tmp0");
      Intrinsics.checkNotNullParameter(response, "p0");
      return (List) filter.invoke(response);
   }

   /**
    * Same bridge for the mapper step; the mapper's output becomes the rate list in the returned
    * pair.
    */
   private static final List mapRateModels$lambda$2(Function1 mapper, Object rates) {
      Intrinsics.checkNotNullParameter(mapper, "$tmp0");
      Intrinsics.checkNotNullParameter(rates, "p0");
      return (List) mapper.invoke(rates);
   }

   /**
    * branchId must be non-null, and it is used only to build the rates request.
    */
   @Override
   public Single<Pair<List<CurrencyRate>, Date>> getArchiveInfo(String branchId) {
      Intrinsics.checkNotNullParameter(branchId, "branchId");
      // The filter runs before the mapper, so RUR entries never reach CurrencyRateMapper.
      Single rates = (Single) this.currencyRatesRepository.api().send(new BankCurrencyRatesRequest(branchId));
      Function1 filter = NonRurRateFilter.INSTANCE;
      Single filtered = rates.map(o -> filterNonRurRates$lambda$0(filter, o));
      Function1 mapper = new RateMapperAdapter(CurrencyRateMapper.INSTANCE);
      Single mapped = filtered.map(o -> mapRateModels$lambda$2(mapper, o));
      Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
      Single<DateTimeResponse> dateTime = (Single) this.dateTimeRepository.api().send(new EmptyRequest());
      Singles singles = Singles.INSTANCE;
      // Subscribing each source on Schedulers.io lets the two requests run in parallel rather than
      // one after the other.
      Single s1 = mapped.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(s1, "subscribeOn(...)");
      Single s2 = dateTime.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(s2, "subscribeOn(...)");
      // Argument order matters: RatesZipCombiner casts its first input to the rate List and its
      // second to DateTimeResponse.
      Single zipped = Single.zip(s1, s2, new RatesZipCombiner<>());
      Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
      return zipped;
   }
}
