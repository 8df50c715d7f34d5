package api;

import app.request.ChannelListRequest;

import api.response.AccountMetaResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a ChannelListRequest and reply with a single AccountMetaResponse.
 */
public interface ChannelListQuery
    extends RequestSender<ChannelListRequest, z_2<AccountMetaResponse>> {}
