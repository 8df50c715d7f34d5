package app.remote;

import api.ChapterQuery;
import api.response.JalneVelTaskResponse;
import api2.CorporateApi;
import app.request.LoadChannelSettingsUseCase;
import kotlin.jvm.internal.Intrinsics;
import lj0.z_2;

public final class ItemFetcher2 implements ChapterQuery {

    private final CorporateApi api;

    public ItemFetcher2(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Loads one tax calendar task by the request's task id. Nothing else from the request is sent.
     */
    @Override // api.ChapterQuery
    public z_2<JalneVelTaskResponse> execute(LoadChannelSettingsUseCase request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getJalneVelTask(request.getTaskId());
    }
}
