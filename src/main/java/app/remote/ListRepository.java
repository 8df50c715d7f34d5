/*
 * Loads currency rates for a bank branch and returns only the list of rates. fetch calls
 * getComplexCurrencyRates on the CorporateApi with the request's branch id. It then maps each
 * CurrencyRatesResponse through ListItemsMapper, which unwraps its rates.
 */
package app.remote;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import api.SearchResultQuery;
import api.response.CurrencyRatesResponse;
import app.request.BankCurrencyRatesRequest;
import kotlin.jvm.functions.Function1;
import java.util.List;
import api2.CorporateApi;

public final class ListRepository implements SearchResultQuery {
    private final CorporateApi api;

    public ListRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<List<CurrencyRatesResponse.CurrencyRate>> fetch(BankCurrencyRatesRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single rates = this.api.getComplexCurrencyRates(request.getBranchId());
        Function1 mapper = ListItemsMapper.INSTANCE;
        // A lambda adapts the raw Function1 to RxJava's map, and the result is cast back to List.
        Single response = rates.map(o -> (List) mapper.invoke(o));
        Intrinsics.checkNotNullExpressionValue(response, "map(...)");
        return response;
    }

    /**
     * A stateless unwrapper kept as one shared instance. If getRates returned null, RxJava's map
     * would fail the Single with a NullPointerException.
     */
    static final class ListItemsMapper extends Lambda<List<CurrencyRatesResponse.CurrencyRate>> implements Function1<CurrencyRatesResponse, List<CurrencyRatesResponse.CurrencyRate>> {
        public static final ListItemsMapper INSTANCE = new ListItemsMapper();

        ListItemsMapper() {
            super(1);
        }

        @Override
        public final List<CurrencyRatesResponse.CurrencyRate> invoke(CurrencyRatesResponse it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getRates();
        }
    }
}
