/*
 * Takes a CreditListRequest; the wildcard reply list lets implementers return lists of
 * CreditResponse subtypes.
 */
package api;

import io.reactivex.Single;
import java.util.List;

import app.request.CreditListRequest;

import api.response.CreditResponse;

import app.sbp.remote.RequestSender;


public interface ReviewQuery
    extends RequestSender<CreditListRequest, Single<List<? extends CreditResponse>>> {}
