/*
 * Takes a ConfirmTypeSetRequest; the reply list is untyped and holds plain Object elements.
 */
package api;

import io.reactivex.Single;
import java.util.List;

import app.request.ConfirmTypeSetRequest;

import app.sbp.remote.RequestSender;


public interface ObjectListQuery extends RequestSender<ConfirmTypeSetRequest, Single<List<Object>>> {}
