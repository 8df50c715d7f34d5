package api;

import app.request.BankCurrencyRatesRequest;

import api.response.CurrencyRatesResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

import java.util.List;

/**
 * The branch's currency rates (the rows of complexCurrencyRates).
 */
public interface SearchResultQuery extends RequestSender<BankCurrencyRatesRequest,
    z_2<List<CurrencyRatesResponse.CurrencyRate>>> {}
