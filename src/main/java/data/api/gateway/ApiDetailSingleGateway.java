/*
 * Summary interactor backed by the API service. execute null-checks the SummaryRequest, forwards
 * it to the summary call and returns the resulting Single of NotificationSummary with no mapping
 * or error handling.
 */
package data.api.gateway;

import api2.ApiService;

import app.interactors.SummaryInteractor;

import app.notifications.NotificationSummary;

import app.requests.SummaryRequest;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;


public final class ApiDetailSingleGateway implements SummaryInteractor {

    private final ApiService api;

    public ApiDetailSingleGateway(ApiService api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.interactors.SummaryInteractor
    public Single<NotificationSummary> execute(SummaryRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.summary(request);
    }
}
