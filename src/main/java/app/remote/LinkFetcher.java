/*
 * Downloads an investment attachment by document id and attachment id, then maps the response
 * through FileNameMapper into a pair of a string and the body.
 */
package app.remote;

import api2.CorporateApi;
import app.request.DocAttachAsFileRequest;
import app.sbp.remote.RequestSender;
import io.reactivex.Single;
import okhttp3.ResponseBody;
import kotlin.Pair;

public final class LinkFetcher implements RequestSender {

    private final CorporateApi api;

    public LinkFetcher(CorporateApi api) {
        this.api = api;
    }

    public Single<Pair<String, ResponseBody>> fetch(DocAttachAsFileRequest request) {
        return api.getInvestmentAttachment(request.getDocId(), request.getAttachId())
                .map(it -> FileNameMapper.INSTANCE.invoke(it));
    }
}
