package app.remote;

import api.ChapterQuery;
import api.response.TaxCalendarEventResponse;
import api2.CorporateApi;
import app.request.LoadChannelSettingsUseCase;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class ItemFetcher2 implements ChapterQuery {

    private final CorporateApi api;

    public ItemFetcher2(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Loads the task of one tax calendar event by the request's event id. Nothing else from the request is sent.
     */
    @Override // api.ChapterQuery
    public Single<TaxCalendarEventResponse> execute(LoadChannelSettingsUseCase request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getTaxCalendarTask(request.getEventId());
    }
}
