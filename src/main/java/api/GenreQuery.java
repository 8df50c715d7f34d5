package api;

import api.response.Timestamp;

import app.request.ContractorContactAddRequest;


import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take a ContractorContactAddRequest and must reply with Timestamp in Single.
 */
public interface GenreQuery
    extends RequestSender<ContractorContactAddRequest, Single<Timestamp>> {}
