package api;

import app.request.ContractorAddRequest;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * The reply is a plain String wrapped in z_2, not a structured response.
 */
public interface TitleQuery
    extends RequestSender<ContractorAddRequest, z_2<String>> {}
