package api;

import app.request.AccountMetaRequest;


import api.response.AccountMetaResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a AccountMetaRequest and reply with a single AccountMetaResponse.
 */
public interface ChannelListQuery
    extends RequestSender<AccountMetaRequest, z_2<AccountMetaResponse>> {}
