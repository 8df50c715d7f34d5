package api;

import app.request.DocListRequest2;
import app.sbp.remote.RequestSender;
import api.response.DocumentList;

import io.reactivex.Single;

/**
 * Sends a DocListRequest2 and yields one DocumentList or an error.
 */
public interface LimitApi extends RequestSender<DocListRequest2, Single<DocumentList>> {
}
