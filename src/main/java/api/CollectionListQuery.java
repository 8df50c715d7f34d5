/*
 * Takes a CurrentEmployeeRequest and emits, through one Single, a List of KeyInfoResponse items.
 */
package api;

import io.reactivex.Single;
import java.util.List;

import app.request.CurrentEmployeeRequest;

import api.response.KeyInfoResponse;

import app.sbp.remote.RequestSender;


public interface CollectionListQuery extends RequestSender<CurrentEmployeeRequest, Single<List<KeyInfoResponse>>> {}
