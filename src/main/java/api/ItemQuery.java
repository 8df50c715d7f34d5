/*
 * Maps an EmptyRequest to a DateTimeResponse and adds fetchLabel, which emits one String.
 */
package api;

import app.request.EmptyRequest;

import api.response.DateTimeResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


public interface ItemQuery extends RequestSender<EmptyRequest, Single<DateTimeResponse>> {
  Single<String> fetchLabel();
}
