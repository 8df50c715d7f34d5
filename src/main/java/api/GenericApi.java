/*
 * Fixes RequestSender to a ConfirmDocumentRequest answered by a Single of untyped Object.
 */
package api;


import app.request.ConfirmDocumentRequest;
import app.sbp.remote.RequestSender;
import io.reactivex.Single;


public interface GenericApi extends RequestSender<ConfirmDocumentRequest, Single<Object>> {
}
