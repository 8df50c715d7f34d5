package api;

import app.request.BankAccountRequest;
import app.sbp.remote.RequestSender;
import api.response.AccountInfoResponse;

import io.reactivex.Single;

/**
 * Sends a BankAccountRequest and yields one AccountInfoResponse or an error.
 */
public interface ProductInfoApi extends RequestSender<BankAccountRequest, Single<AccountInfoResponse>> {
}
