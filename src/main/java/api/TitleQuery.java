package api;

import app.request.ContractorAddRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * The reply is a plain String wrapped in Single, not a structured response.
 */
public interface TitleQuery
    extends RequestSender<ContractorAddRequest, Single<String>> {}
