package api;

import app.request.AccountMetaRequest;


import api.response.AccountMetaResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take a AccountMetaRequest and reply with a single AccountMetaResponse.
 */
public interface ChannelListQuery
    extends RequestSender<AccountMetaRequest, Single<AccountMetaResponse>> {}
