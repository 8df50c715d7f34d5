/*
 * Downloads a document attachment through CorporateApi.getDocAttachmentFile using the request's
 * type, document id and attachment id, then maps the HTTP response with FileNameMapper into a pair
 * of file name and body.
 */
package app.remote;

import api.PairQuery;
import api2.CorporateApi;
import app.request.DocAttachAsFileRequest;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FileDownloader implements PairQuery {
    private final CorporateApi api;

    public FileDownloader(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Unchecked cast of the mapper output to Pair; a different result type would make the Single
     * error with ClassCastException.
     */
    private static Pair applyMapper(Function1 mapper, Object response) {
        return (Pair) mapper.invoke(response);
    }

    @Override
    public Single<Pair<String, okhttp3.ResponseBody>> execute(DocAttachAsFileRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getDocAttachmentFile(request.getType(), request.getDocId(), request.getAttachId()).map(
            response -> applyMapper(FileNameMapper.INSTANCE, response));
    }
}
