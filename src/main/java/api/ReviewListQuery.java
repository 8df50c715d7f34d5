/*
 * Takes a TransactionRequest and emits one List of TransactionResponse items through a Single.
 */
package api;

import io.reactivex.Single;
import java.util.List;

import app.request.TransactionRequest;

import api.response.TransactionResponse;

import app.sbp.remote.RequestSender;


public interface ReviewListQuery extends RequestSender<TransactionRequest, Single<List<TransactionResponse>>> {}
