package api;


import app.request.DocListRequest;
import app.sbp.remote.RequestSender;
import api.response.DocumentList;
import io.reactivex.Single;


/**
 * Sends a DocListRequest and yields one DocumentList or an error.
 */
public interface LimitApi extends RequestSender<DocListRequest, Single<DocumentList>> {

    /** DocsPagingSource's name for the call. */
    default Single<DocumentList> getDocs(DocListRequest request) {
        return execute(request);
    }
}
