package api;

import app.request.BankCurrencyRatesRequest;

import api.response.CurrencyRatesResponse;

import app.sbp.remote.RequestSender;


import io.reactivex.Single;
import java.util.List;

/**
 * The branch's currency rates (the rows of complexCurrencyRates).
 */
public interface SearchResultQuery extends RequestSender<BankCurrencyRatesRequest,
    Single<List<CurrencyRatesResponse.CurrencyRate>>> {}
