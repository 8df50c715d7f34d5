package api;

import lj0.z_2;

import api.response.FilteredStatement;

import app.request.BankAccountRequest;
import app.sbp.remote.RequestSender;


/**
 * Sends a BankAccountRequest and yields one FilteredStatement or an error.
 */
public interface ProductInfoApi extends RequestSender<BankAccountRequest, z_2<FilteredStatement>> {
}
