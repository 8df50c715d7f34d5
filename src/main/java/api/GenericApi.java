package api;

import lj0.z_2;

import app.request.ConfirmDocumentRequest;
import app.sbp.remote.RequestSender;


/**
 * Result is typed Object, so callers must cast it themselves.
 */
public interface GenericApi extends RequestSender<ConfirmDocumentRequest, z_2<Object>> {
}
