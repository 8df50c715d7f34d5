/*
 * Exports a key certificate through the corporate API and maps the raw response to a pair of file
 * name and body. Unlike PartDispositionAdapter, it parses the name with
 * ContentDispositionNameExtractor, which hands the whole Content-Disposition header to
 * AttachmentUtils instead of splitting it at quotes.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;


import io.reactivex.Single;
import kotlin.Pair;

import okhttp3.ResponseBody;

import kotlin.jvm.functions.Function1;

import app.request.KeyEsCertificateRequest;

import api.ServerQuery;

import api2.CorporateApi;

public final class PartNameAdapter implements ServerQuery {
    private final CorporateApi api;

    public PartNameAdapter(CorporateApi corporateApi) {
        Intrinsics.checkNotNullParameter(corporateApi, "api");
        this.api = corporateApi;
    }

    /**
     * Lets RxJava's map call the Kotlin function, rejecting a null value and casting the result to
     * Pair.
     */
    private static final Pair mapPart(Function1 mapper, Object obj) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Pair) mapper.invoke(obj);
    }

    @Override // api.ServerQuery
    public Single<Pair<String, ResponseBody>> execute(KeyEsCertificateRequest keyEsCertificateRequest) {
        Intrinsics.checkNotNullParameter(keyEsCertificateRequest, "request");
        // Export type, locale, print flag and JSON body all come from the request; none of them is
        // altered before the call.
        Single certificateResponse = this.api.exportKeyCertificate(keyEsCertificateRequest.getExportType(), keyEsCertificateRequest.getLocale(), keyEsCertificateRequest.isPrint(), keyEsCertificateRequest.getBodyJson());
        final Function1 extractor = ContentDispositionNameExtractor.INSTANCE;
        Single mapped = certificateResponse.map(obj -> mapPart(extractor, obj));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
