/*
 * Takes an IdRequest2 and replies with one InvestmentResponse wrapped in Single.
 */
package api;

import api.response.InvestmentResponse;

import app.request.IdRequest2;


import app.sbp.remote.RequestSender;
import io.reactivex.Single;


public interface PlaylistQuery extends
    RequestSender<IdRequest2, Single<InvestmentResponse>> {}
