package api;

import app.request.BankCurrencyRatesRequest;

import api.response.SearchResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

import java.util.List;

/**
 * Elements are the nested SearchResponse.Item type; they can be read but not added.
 */
public interface SearchResultQuery extends RequestSender<BankCurrencyRatesRequest,
    z_2<List<? extends SearchResponse.Item>>> {}
