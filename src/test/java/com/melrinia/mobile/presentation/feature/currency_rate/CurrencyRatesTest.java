package com.melrinia.mobile.presentation.feature.currency_rate;

import static org.junit.Assert.assertEquals;

import io.reactivex.Single;
import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import api.ItemQuery;
import api.SearchResultQuery;
import api.response.ComplexCurrencyRatesResponse;
import api.response.DateTimeResponse;
import api2.CorporateApi;
import app.account.CurrencyRate;
import app.documents3.CurrencyRatesInteractor;
import app.model.GraphSource;
import app.model.TreeSource;
import app.remote.ListRepository;
import app.request.EmptyRequest;
import com.google.gson.Gson;
import kotlin.Pair;
import mapper.RatesMapper;
import org.junit.Test;

/**
 * The currency rates screen's data: the branch's rates as the bank sends them, with the rows that have RUR on
 * either side dropped, paired with the bank's date, and shown one row a currency.
 */
public class CurrencyRatesTest {
    private static final String RATES = "{\"rates\":["
            + "{\"isoCode\":\"840\",\"charCode\":\"USD\",\"name\":\"Доллар США\",\"nominal\":1,\"buyRate\":90.1,\"sellRate\":92.35},"
            + "{\"isoCode\":\"RUR\",\"charCode\":\"RUR\",\"name\":\"Рубль\",\"nominal\":1,\"buyRate\":1,\"sellRate\":1},"
            + "{\"isoCode\":\"156\",\"charCode\":\"CNY\",\"name\":\"Юань\",\"nominal\":10,\"buyRate\":120,\"sellRate\":125}]}";

    @Test
    public void branchRatesWithoutRoublesArePairedWithTheBankDate() {
        Date bankDate = new GregorianCalendar(2026, 4, 14).getTime();
        String[] askedBranch = new String[1];
        CorporateApi api = (CorporateApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CorporateApi.class}, (proxy, method, args) -> {
                    assertEquals("getComplexCurrencyRates", method.getName());
                    askedBranch[0] = (String) args[0];
                    return Single.just(new Gson().fromJson(RATES, ComplexCurrencyRatesResponse.class));
                });
        TreeSource rates = new TreeSource() {
            @Override
            public api.LockCommand getUpdateCurrencyRatesSettings() {
                return null;
            }

            @Override
            public api.RateApi getCurrencyRatesSettings() {
                return null;
            }

            @Override
            public SearchResultQuery getBankCurrencyRates() {
                return new ListRepository(api);
            }
        };
        GraphSource dates = new GraphSource() {
            @Override
            public ItemQuery getDateTime() {
                return new ItemQuery() {
                    @Override
                    public Single<DateTimeResponse> fetch(EmptyRequest request) {
                        return Single.just(new DateTimeResponse(bankDate));
                    }

                    @Override
                    public Single<String> fetchLabel() {
                        return null;
                    }
                };
            }

            @Override
            public api.NotificationServiceContract getCacheablePreviousWorkDay() {
                return null;
            }
        };

        Pair<List<CurrencyRate>, Date> result = new CurrencyRatesInteractor(rates, dates).getArchiveInfo("7").blockingGet();

        assertEquals("7", askedBranch[0]);
        assertEquals(bankDate, result.getSecond());
        List<CurrencyRate> list = result.getFirst();
        assertEquals(2, list.size());
        assertEquals("USD", list.get(0).getCharCode());
        assertEquals("CNY", list.get(1).getCharCode());
        assertEquals(10, list.get(1).getNominal());

        Pair<String, List<model.CurrencyRate>> shown = RatesMapper.INSTANCE.map(result);
        assertEquals("14.05.2026", shown.getFirst());
        assertEquals("Доллар США, 1", shown.getSecond().get(0).getTitle());
        assertEquals("Юань, 10", shown.getSecond().get(1).getTitle());
    }
}
