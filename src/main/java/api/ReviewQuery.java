package api;

import java.util.List;

import app.request.CreditListRequest;

import api.response.CreditResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * A read-only list of CreditResponse; CastQuery returns a single CreditResponse instead.
 */
public interface ReviewQuery
    extends RequestSender<CreditListRequest, z_2<List<? extends CreditResponse>>> {}
