/*
 * Updates a named reference through CorporateApi.updateRefs with the request's name and body, then
 * wraps each emitted value into a RefsUpdateResult using StringToItemMapper.
 */
package app.remote;

import api.LibraryQuery;
import api.response.RefsUpdateResult;
import api2.CorporateApi;
import app.request.DocumentRefRequest;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemMapper implements LibraryQuery {
    private final CorporateApi api;

    public ItemMapper(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Unchecked cast; if the mapper returned anything else, the map step would make the Single
     * error with ClassCastException.
     */
    private static RefsUpdateResult applyMapper(Function1 mapper, Object value) {
        return (RefsUpdateResult) mapper.invoke(value);
    }

    @Override
    public Single<RefsUpdateResult> execute(DocumentRefRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.updateRefs(request.getRefName(), request.getBody()).map(
            value -> applyMapper(StringToItemMapper.INSTANCE, value));
    }
}
