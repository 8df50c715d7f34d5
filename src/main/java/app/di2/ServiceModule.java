/*
 * Builds the app's remote data services, each wrapping either the CorporateApi or the PublicApi
 * passed in by the dependency graph. Every provide method first rejects a null API, then
 * constructs one new object. The stateful ones get their own Cache, built with the same arguments
 * (0, 1, null), and are appended to the services list before being returned. getServices exposes
 * that list so another part of the app can reach every registered object together. The list only
 * grows, and calling a provide method twice registers two separate objects.
 */
package app.di2;

import api.ArchiveApi;
import api.ArchiveApiAlt;
import api.ArchiveQuery;
import api.CatalogServiceContract;
import api.CloseDateApi;
import api.ConfigServiceContract;
import api.DeleteCommand;
import api.DeviceQuery;
import api.EventQuery;
import api.FilterServiceContract;
import api.HistoryServiceContract;
import api.LanguageQuery;
import api.LayoutServiceContract;
import api.LockCommand;
import api.LoggingServiceContract;
import api.MediaServiceContract;
import api.MetadataQuery;
import api.NoteQuery;
import api.NotificationServiceContract;
import api.NotifyServiceContract;
import api.PlayerServiceContract;
import api.PlaylistItemQuery;
import api.ProductInfoApi;
import api.ProfileServiceContract;
import api.ProgressQuery;
import api.ProviderListQuery;
import api.QueueServiceContract;
import api.RateApi;
import api.RatingCountQuery;
import api.ReloadCommand;
import api.SearchResultQuery;
import api.SearchServiceContract;
import api.SessionServiceContract;
import api.SettingsMapQuery;
import api.ShareCommand;
import api.SizeQuery;
import api.SourceServiceContract;
import api.SubscriptionQuery;
import api.SyncServiceContract;
import api.TagListQuery;
import api.TagQuery;
import api.ThumbnailQuery;
import api.TimestampQuery;
import api.TitleListQuery;
import api.TotalCountQuery;
import api.TranscodeServiceContract;
import api.UnpinCommand;
import api.StringCommand;
import api.AccountDetailsApi;

import api2.CorporateApi;
import api2.PublicApi;

import app.remote.SbpQrCodesEmailRepository;
import app.remote.MarkNotificationReadRepository;
import app.remote.NotificationsRepository;
import app.remote.UnreadNotificationCountRepository;
import app.remote.CachedCategoryListSource;
import app.remote.CachedDateRepository;
import app.remote.CachedDetailRepository;
import app.remote.CachedDetailSource;
import app.remote.CachedDetailsRepository;
import app.remote.CachedFetcher;
import app.remote.CachedItemRepository;
import app.remote.CachedItemRepository2;
import app.remote.CachedItemsRepository;
import app.remote.CachedListFetcher;
import app.remote.CachedListRepository;
import app.remote.RestrictionsRepository;
import app.remote.CachedListRepository3;
import app.remote.CachedPageListSource;
import app.remote.CachedPageRepository;
import app.remote.CachedSessionSource;
import app.remote.CachedSingleRepository;
import app.remote.CachedTotalSource;
import app.remote.DateRangeCountFetcher;
import app.remote.DateRangeListFetcher;
import app.remote.DeleteByIdCompletable;
import app.remote.DetailFetcher;
import app.remote.FetchItemCall;
import app.remote.FetchRecordCall;
import app.remote.FetchSingleResult;
import app.remote.HeadersFetcher;
import app.remote.IntegerFetcher;
import app.remote.ItemFetcher;
import app.remote.ItemQuoteFetcher;
import app.remote.ItemWithTwoArgsFetcher;
import app.remote.JsonUploadAdapter;
import app.remote.ListRepository;
import app.remote.ListSearchFetcher;
import app.remote.ListStatusFetcher;
import app.remote.OrderRemoteAdapter;
import app.remote.RangeFetcher;
import app.remote.RemoteCachedAdapter;
import app.remote.CorporateCardAliasAdapter;
import app.remote.ReplaceCompletable;
import app.remote.ResourceFetcher;
import app.remote.ResultCall;
import app.remote.SimpleFetcher;
import app.remote.SingleItemFetcher;
import app.remote.StringCompletable;
import app.remote.ValueFetcher;

import app.sbp.remote.Clearable;

import cache.Cache;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance keeps its own list, so services registered through one ServiceModule do not appear
 * in another instance's getServices.
 */
public final class ServiceModule {

    // Every service created here that is Clearable, returned by getServices()
    private final List<Clearable> services = new ArrayList<>();

    /**
     * The caching pattern: the API is null-checked, the repository gets a private Cache, then it
     * is registered and returned. A null api throws before anything is built, and registration
     * comes after construction, so a failing constructor leaves the list unchanged.
     */
    public final LoggingServiceContract provideSessionService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        // The Cache is created inline per call, so no two repositories, and no two calls of this
        // method, share one.
        CachedPageRepository repository = new CachedPageRepository(api, new Cache<>(0, 1, null));
        services.add(repository);
        return repository;
    }

    /**
     * The plain pattern: DetailFetcher gets only the API, no Cache, and is not added to services.
     */
    public final MetadataQuery provideAccountService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new DetailFetcher(api);
    }

    public final RateApi provideProfileService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new FetchSingleResult(api);
    }

    /**
     * Takes PublicApi instead of CorporateApi; ProvideAuthFactory feeds it from its PublicApi
     * provider.
     */
    public final TimestampQuery provideAuthService(PublicApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new ValueFetcher(api);
    }

    public final TotalCountQuery provideTokenService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new IntegerFetcher(api);
    }

    /**
     * Backs ProvideMediaFactory. The result is not registered, so objects made by repeated factory
     * calls stay out of getServices.
     */
    public final ShareCommand provideSyncService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new MarkNotificationReadRepository(api);
    }

    public final NoteQuery provideMediaService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new NotificationsRepository(api);
    }

    public final SizeQuery provideCacheService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        // Hands back an UnreadNotificationCountRepository typed as SizeQuery, with no Cache and no
        // registration.
        return new UnreadNotificationCountRepository(api);
    }

    public final TagListQuery provideUploadService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new ListSearchFetcher(api);
    }

    public final LanguageQuery provideDownloadService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        // RangeFetcher is returned under the LanguageQuery type. Like the other cacheless
        // providers, it is built fresh on each call.
        return new RangeFetcher(api);
    }

    public final RatingCountQuery provideNotificationService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new OrderRemoteAdapter(api);
    }

    public final CloseDateApi provideContactService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new ReplaceCompletable(api);
    }

    /**
     * RestrictionsRepository follows the caching pattern, with its own Cache, registered, and
     * returned as SyncServiceContract.
     */
    public final SyncServiceContract provideFeedService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        RestrictionsRepository repository = new RestrictionsRepository(api, new Cache<>(0, 1, null));
        services.add(repository);
        return repository;
    }

    public final DeviceQuery provideSearchService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new SingleItemFetcher(api);
    }

    public final ReloadCommand provideSettingsService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new SimpleFetcher(api);
    }

    public final TagQuery providePaymentService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new ItemQuoteFetcher(api);
    }

    public final ArchiveQuery provideReportService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new ListStatusFetcher(api);
    }

    public final TitleListQuery provideLocationService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new JsonUploadAdapter(api);
    }

    public final UnpinCommand provideMessageService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new CorporateCardAliasAdapter(api);
    }

    public final HistoryServiceContract provideStorageService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        // The same RemoteCachedAdapter object is held in the list as a Clearable and returned to
        // callers as a HistoryServiceContract. Both views act on one instance and one Cache.
        RemoteCachedAdapter repository = new RemoteCachedAdapter(api, new Cache<>(0, 1, null));
        services.add(repository);
        return repository;
    }

    public final ProductInfoApi provideLoggingService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new ItemWithTwoArgsFetcher(api);
    }

    public final NotifyServiceContract provideAnalyticsService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedListRepository3 repository = new CachedListRepository3(api, new Cache<>(0, 1, null));
        services.add(repository);
        return repository;
    }

    public final LockCommand provideConfigService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new DeleteByIdCompletable(api);
    }

    public final CatalogServiceContract provideCatalogService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedDetailRepository repository = new CachedDetailRepository(api, new Cache<>(0, 1, null));
        services.add(repository);
        return repository;
    }

    /**
     * Backs ProvideClientFactory, so each get() on that factory adds one more
     * CachedItemRepository2 to services.
     */
    public final SessionServiceContract provideClientService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedItemRepository2 repository = new CachedItemRepository2(api, new Cache<>(0, 1, null));
        services.add(repository);
        return repository;
    }

    public final DeleteCommand provideRequestService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        // SbpQrCodesEmailRepository is built without a Cache and not registered. It backs
        // ProvideRequestFactory.
        return new SbpQrCodesEmailRepository(api);
    }

    /**
     * Backs ProvideResponseFactory, and services grows by one entry per get() call there.
     */
    public final QueueServiceContract provideResponseService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedItemsRepository repository = new CachedItemsRepository(api, new Cache<>(0, 1, null));
        services.add(repository);
        return repository;
    }

    public final SearchServiceContract provideUserService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedPageListSource repository = new CachedPageListSource(api, new Cache<>(0, 1, null));
        services.add(repository);
        return repository;
    }

    /**
     * Backs ProvideSubscriptionFactory and returns a registered CachedCategoryListSource with its
     * own Cache.
     */
    public final TranscodeServiceContract provideAddressService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedCategoryListSource repository = new CachedCategoryListSource(api, new Cache<>(0, 1, null));
        services.add(repository);
        return repository;
    }

    /**
     * Backs ProvideAddressFactory and returns a registered CachedDateRepository with its own
     * Cache.
     */
    public final NotificationServiceContract provideOrderService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedDateRepository repository = new CachedDateRepository(api, new Cache<>(0, 1, null));
        services.add(repository);
        return repository;
    }

    public final FilterServiceContract provideFilterService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedSingleRepository repository = new CachedSingleRepository(api, new Cache<>(0, 1, null));
        services.add(repository);
        return repository;
    }

    /**
     * CachedListFetcher is registered and returned as ArchiveApi. provideDetailService further
     * down does the same with a CachedDetailSource returned as ArchiveApiAlt, each with a separate
     * Cache.
     */
    public final ArchiveApi provideGroupService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedListFetcher repository = new CachedListFetcher(api, new Cache<>(0, 1, null));
        services.add(repository);
        return repository;
    }

    public final PlaylistItemQuery provideHistoryService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        // FetchRecordCall gets only the API and is not registered.
        return new FetchRecordCall(api);
    }

    public final PlayerServiceContract provideListService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedDetailsRepository repository = new CachedDetailsRepository(api, new Cache<>(0, 1, null));
        services.add(repository);
        return repository;
    }

    public final ArchiveApiAlt provideDetailService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedDetailSource repository = new CachedDetailSource(api, new Cache<>(0, 1, null));
        services.add(repository);
        return repository;
    }

    /**
     * Independent of provideFilterService, with a different return type and repository. Calling
     * both registers two unrelated objects.
     */
    public final SourceServiceContract provideFilterService2(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedTotalSource repository = new CachedTotalSource(api, new Cache<>(0, 1, null));
        services.add(repository);
        return repository;
    }

    public final ProgressQuery provideSortService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new ResultCall(api);
    }

    public final ProviderListQuery provideGroupService2(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        // DateRangeListFetcher here, and DateRangeCountFetcher in the next method, are built
        // without a Cache and stay out of services.
        return new DateRangeListFetcher(api);
    }

    public final SubscriptionQuery provideRoleService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new DateRangeCountFetcher(api);
    }

    public final EventQuery providePermissionService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new ItemFetcher(api);
    }

    public final AccountDetailsApi provideTagService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        // ResourceFetcher is returned as AccountDetailsApi, a new unregistered object per call.
        return new ResourceFetcher(api);
    }

    public final StringCommand provideCategoryService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new StringCompletable(api);
    }

    public final ThumbnailQuery provideRatingService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new FetchItemCall(api);
    }

    /**
     * CachedListRepository is a separate type from the CachedListRepository3 in
     * provideAnalyticsService. Each gets its own Cache and its own list entry.
     */
    public final LayoutServiceContract provideCommentService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedListRepository repository = new CachedListRepository(api, new Cache<>(0, 1, null));
        services.add(repository);
        return repository;
    }

    public final SettingsMapQuery provideVoteService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new HeadersFetcher(api);
    }

    /**
     * The only registered repository built from PublicApi and the only one constructed without a
     * Cache argument. It still joins services, so getServices returns it alongside the
     * CorporateApi-backed ones.
     */
    public final ProfileServiceContract provideTrackingService(PublicApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedSessionSource repository = new CachedSessionSource(api);
        services.add(repository);
        return repository;
    }

    public final SearchResultQuery provideHealthService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        // ListRepository is returned as SearchResultQuery without a Cache or registration.
        return new ListRepository(api);
    }

    /**
     * Returns the live list, not a copy. Entries added by later provide calls show up through a
     * reference obtained earlier, and changes a caller makes to the list change what this module
     * holds. Read before any caching provider has run, it is empty.
     */
    public final List<Clearable> getServices() {
        return services;
    }

    public final ConfigServiceContract provideSubscriptionService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        // CachedFetcher is registered like the others. Its place after getServices in the class
        // has no bearing on when it joins the list, which happens only when this method is called.
        CachedFetcher repository = new CachedFetcher(api, new Cache<>(0, 1, null));
        services.add(repository);
        return repository;
    }

    public final MediaServiceContract provideRegistryService(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        // CachedItemRepository is a different type from the CachedItemRepository2 in
        // provideClientService. Each is registered with its own Cache.
        CachedItemRepository repository = new CachedItemRepository(api, new Cache<>(0, 1, null));
        services.add(repository);
        return repository;
    }

}
