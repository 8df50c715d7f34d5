/*
 * Requests a thesaurus export with the request's type, locale, print flag and data, then maps the
 * HTTP response through AttachmentNameMapper into a pair of file name and body.
 */
package app.remote;

import api.AttachmentQuery;
import api2.CorporateApi;
import app.request.ExportRequest;
import io.reactivex.Single;
import okhttp3.ResponseBody;
import kotlin.Pair;

public final class AttachmentFetcher implements AttachmentQuery {

    private final CorporateApi api;

    public AttachmentFetcher(final CorporateApi api) {
        this.api = api;
    }

    @Override
    public Single<Pair<String, ResponseBody>> fetch(ExportRequest request) {
        return api.exportThesaurus(request.getExportType(),
                request.getLocale(),
                request.isPrint(),
                request.getExportData())
                .map(it -> AttachmentNameMapper.INSTANCE.invoke(it));
    }
}
