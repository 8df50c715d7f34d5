/*
 * Downloads an account-info export and returns it as a pair of file name and raw body. execute
 * forwards the request's export type, locale, print flag and export data to exportAccountInfo. It
 * then maps the Retrofit Response through ContentDispositionMapper, which takes the file name from
 * the Content-Disposition header.
 */
package app.remote;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import api.LinkQuery;
import app.request.ExportRequisitesRequest;
import app.ui.format.AttachmentUtils;
import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;
import retrofit2.Response;
import api2.CorporateApi;
import kotlin.Pair;
import kotlin.TuplesKt;

public final class FileContentRepository implements LinkQuery {
    private final CorporateApi api;

    public FileContentRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<Pair<String, ResponseBody>> execute(ExportRequisitesRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single exportAccountInfo = this.api.exportAccountInfo(request.getExportType(), request.getLocale(), request.getPrint(), request.getExportData());
        Function1 mapper = ContentDispositionMapper.INSTANCE;
        // The mapper is a shared stateless singleton, so one instance serves every call.
        Single response = exportAccountInfo.map(o -> (Pair) mapper.invoke(o));
        Intrinsics.checkNotNullExpressionValue(response, "map(...)");
        return response;
    }

    /**
     * Turns a Retrofit Response into a pair of the name returned by AttachmentUtils.parseFileName
     * and the response body.
     */
    static final class ContentDispositionMapper extends Lambda<Pair<? extends String, ? extends ResponseBody>> implements Function1<Response<ResponseBody>, Pair<? extends String, ? extends ResponseBody>> {
        public static final ContentDispositionMapper INSTANCE = new ContentDispositionMapper();

        ContentDispositionMapper() {
            super(1);
        }

        @Override
        public final Pair<String, ResponseBody> invoke(Response<ResponseBody> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // headers().get returns null when the header is absent, and that null goes to
            // parseFileName. body() is null for an unsuccessful HTTP response, which leaves the
            // second element of the pair null.
            return TuplesKt.to(AttachmentUtils.INSTANCE.parseFileName(it.headers().get("Content-Disposition")), it.body());
        }
    }
}
