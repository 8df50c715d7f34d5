package app.statement.mapping;

import app.sbp.remote.RequestSender;

import api.response.BindResponse;

import auth.request.BindRequest;
import io.reactivex.Single;


/**
 * Sends a BindRequest; the answer is a BindResponse wrapped in Single.
 */
public interface CardMapper extends RequestSender<BindRequest, Single<BindResponse>> {
}
