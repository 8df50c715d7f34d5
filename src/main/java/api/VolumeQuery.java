package api;

import app.request.NoParamsRequest2;

import api.response.TaxOffice;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a NoParamsRequest2 and reply with a single TaxOffice in z_2.
 */
public interface VolumeQuery extends
    RequestSender<NoParamsRequest2, z_2<TaxOffice>> {}
