/*
 * Removes a reference by passing the request's ref name and topic id to CorporateApi.removeRef.
 * The Completable is returned unchanged, and a null request fails the check.
 */
package app.remote;

import api.CloseDateApi;
import api2.CorporateApi;
import app.request.ThesaurusTopicRequest;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class ReplaceCompletable implements CloseDateApi {

    private final CorporateApi api;

    public ReplaceCompletable(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.CloseDateApi
    public Completable execute(ThesaurusTopicRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.removeRef(request.getRefName(), request.getTopicId());
    }
}
