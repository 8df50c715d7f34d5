package api;

import app.request.NoParamsRequest2;

import api.response.TaxOffice;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take a NoParamsRequest2 and reply with a single TaxOffice in Single.
 */
public interface VolumeQuery extends
    RequestSender<NoParamsRequest2, Single<TaxOffice>> {}
