/*
 * Dagger factory that turns two providers into a new DateTimeDataSources on every get call. It
 * resolves the date-time provider first and the previous-work-day provider second, and
 * createInstance lets callers skip providers entirely.
 */
package app.datasource;

import api.ItemQuery;
import api.NotificationServiceContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DateTimeDataSourcesFactory implements Factory<DateTimeDataSources> {
    private final Provider<ItemQuery> dateTimeDsProvider;
    private final Provider<NotificationServiceContract> cacheablePreviousWorkDayDsProvider;

    /**
     * Providers are not null-checked here, so a null one only fails once get dereferences it.
     */
    public DateTimeDataSourcesFactory(Provider<ItemQuery> dateTimeDsProvider, Provider<NotificationServiceContract> cacheablePreviousWorkDayDsProvider) {
        this.dateTimeDsProvider = dateTimeDsProvider;
        this.cacheablePreviousWorkDayDsProvider = cacheablePreviousWorkDayDsProvider;
    }

    public static DateTimeDataSourcesFactory of(Provider<ItemQuery> provider, Provider<NotificationServiceContract> provider2) {
        return new DateTimeDataSourcesFactory(provider, provider2);
    }

    public static DateTimeDataSources createInstance(ItemQuery dateTimeDs, NotificationServiceContract cacheablePreviousWorkDayDs) {
        return new DateTimeDataSources(dateTimeDs, cacheablePreviousWorkDayDs);
    }

    /**
     * No instance is reused between calls, and a null from either provider is rejected by the
     * DateTimeDataSources constructor.
     */
    @Override // javax.inject.Provider
    public DateTimeDataSources get() {
        return createInstance(this.dateTimeDsProvider.get(), this.cacheablePreviousWorkDayDsProvider.get());
    }
}
