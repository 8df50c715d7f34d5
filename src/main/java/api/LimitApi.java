package api;

import lj0.z_2;

import app.request.DocListRequest;
import app.sbp.remote.RequestSender;
import api.response.DocumentList;


/**
 * Sends a DocListRequest and yields one DocumentList or an error.
 */
public interface LimitApi extends RequestSender<DocListRequest, z_2<DocumentList>> {

    /** DocsPagingSource's name for the call. */
    default z_2<DocumentList> getDocs(DocListRequest request) {
        return execute(request);
    }
}
