/*
 * Fetches new-document data from the corporate API by type, BIC and account, then wraps the
 * returned map into a NewDocResponse through MapResultWrapper.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.functions.Function1;

import app.request.DocNewRequest;

import api.response.NewDocResponse;

import api.DetailQuery;

import api2.CorporateApi;
import io.reactivex.Single;

public final class MapResultAdapter implements DetailQuery {
    private final CorporateApi api;

    public MapResultAdapter(CorporateApi corporateApi) {
        Intrinsics.checkNotNullParameter(corporateApi, "api");
        this.api = corporateApi;
    }

    /**
     * Bridges the Kotlin function to RxJava's map: it rejects a null value, then casts the
     * function's result to NewDocResponse.
     */
    private static final NewDocResponse mapPart(Function1 mapper, Object obj) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (NewDocResponse) mapper.invoke(obj);
    }

    @Override // api.DetailQuery
    public Single<NewDocResponse> execute(DocNewRequest docNewRequest) {
        Intrinsics.checkNotNullParameter(docNewRequest, "request");
        // The API call gets exactly these three request fields; nothing else from the request is
        // used.
        Single newDoc = this.api.getNewDoc(docNewRequest.getType(), docNewRequest.getBic(), docNewRequest.getAccount());
        final Function1 wrapper = MapResultWrapper.INSTANCE;
        // The stateless wrapper is applied to the single success value; an API error passes
        // through map untouched.
        Single mapped = newDoc.map(obj -> mapPart(wrapper, obj));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
