/*
 * Takes an OperationsTotalRequest and emits one List of OperationsTotalResponse items through a
 * Single.
 */
package api;

import io.reactivex.Single;
import java.util.List;

import app.request.OperationsTotalRequest;

import api.response.OperationsTotalResponse;

import app.sbp.remote.RequestSender;


public interface TagListQuery extends RequestSender<OperationsTotalRequest, Single<List<OperationsTotalResponse>>> {}
