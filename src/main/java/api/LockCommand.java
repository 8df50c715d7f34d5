package api;

import app.request.UpdateCurrencyRatesSettingsRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take an UpdateCurrencyRatesSettingsRequest and reply with b_2.
 */
public interface LockCommand extends
    RequestSender<UpdateCurrencyRatesSettingsRequest, b_2> {
}
