package api;


import api.response.FilteredStatement;

import app.request.BankAccountRequest;
import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Sends a BankAccountRequest and yields one FilteredStatement or an error.
 */
public interface ProductInfoApi extends RequestSender<BankAccountRequest, Single<FilteredStatement>> {
}
