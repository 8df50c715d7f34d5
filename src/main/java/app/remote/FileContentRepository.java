package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import api.LinkQuery;
import app.request.ExportRequisitesRequest;
import app.ui.format.AttachmentUtils;
import kotlin.jvm.functions.Function1;
import dm0.e0_2;
import lj0.z_2;
import ln0.t_2;
import api2.CorporateApi;
import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Exports account requisites as a file.
 */
public final class FileContentRepository implements LinkQuery {
    private final CorporateApi api;

    public FileContentRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public z_2<Pair<String, e0_2>> execute(ExportRequisitesRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Export type, locale, print flag and export data are forwarded in this order, unchanged.
        z_2 exportAccountInfo = this.api.exportAccountInfo(request.getExportType(), request.getLocale(), request.getPrint(), request.getExportData());
        Function1 mapper = ContentDispositionMapper.INSTANCE;
        z_2 response = exportAccountInfo.map(o -> (Pair) mapper.invoke(o));
        Intrinsics.checkNotNullExpressionValue(response, "map(...)");
        return response;
    }

    /**
     * Builds a pair of the file name and the response content, so callers get both from one
     * response.
     */
    static final class ContentDispositionMapper extends Lambda implements Function1<t_2<e0_2>, Pair<? extends String, ? extends e0_2>> {
        public static final ContentDispositionMapper INSTANCE = new ContentDispositionMapper();

        ContentDispositionMapper() {
            super(1);
        }

        @Override
        public final Pair<String, e0_2> invoke(t_2<e0_2> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The file name is whatever parseFileName extracts from the Content-Disposition value.
            return TuplesKt.to(AttachmentUtils.Companion.parseFileName(it.e().c("Content-Disposition")), it.a());
        }
    }
}
