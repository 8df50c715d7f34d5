package api;

import app.request.UpdateCurrencyRatesSettingsRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take an UpdateCurrencyRatesSettingsRequest and reply with Completable.
 */
public interface LockCommand extends
    RequestSender<UpdateCurrencyRatesSettingsRequest, Completable> {
}
