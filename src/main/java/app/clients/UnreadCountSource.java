package app.clients;

import api2.CorporateApi;

import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;

/**
 * How many of the bank's notifications to the client are still unread (the badge on the main screen).
 */
public final class UnreadCountSource extends ObservableUseCase<Integer, Void> {
    private final CorporateApi api;

    public UnreadCountSource(CorporateApi api) {
        this.api = api;
    }

    @Override
    protected Single<Integer> createObservable(Void params) {
        return api.getUnreadNotificationCount();
    }
}
