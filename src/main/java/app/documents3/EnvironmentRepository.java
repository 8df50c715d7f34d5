/*
 * Implements ImportService on top of device-environment checks. startImport takes the package list
 * emitted by checkUntrustedAppsUseCase and stores its package names through setTrustedApps.
 * getImportResult fetches environment info without a session, maps it to a model, runs the
 * environment analysis and then builds a numbered message about the apps from the same use case,
 * returning the model paired with that message. cancelImport clears old data at most once, guarded
 * by a flag in publicStorage, and getImportFile downloads a URL into the cache directory.
 */
package app.documents3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.account.EnvironmentInfoModel;
import app.data.api.ImportService;
import app.base.BaseRepository;
import app.model.BufferSource;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.rxkotlin.Singles;
import okhttp3.ResponseBody;
import documents.MigrateClearOldDataUseCase;
import app.documents.TrustedAppsUseCase;
import app.ui.format.FileStorageHelper;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import mapper2.UserMapper;
import io.reactivex.schedulers.Schedulers;
import app.request.EmptyRequest22;
import app.request.UrlRequest;
import app.resources.ResourceIds2;
import api.response.publc.EnvironmentInfoResponse;
import secrets.PublicStorage;
import app.secrets.TrustedAppsStore;
import security.environment.CertificateCheckUseCase;
import app.session.SessionManager;
import app.storage.PreviousCredentialsStorage;
import app.scenario.usecase.CompletableUseCase;

/**
 * Репозиторий для работы с окружением приложения
 */
public final class EnvironmentRepository extends BaseRepository
        implements ImportService {
    private final SessionManager sessionManager;
    private final Context context;
    private final TrustedAppsUseCase checkUntrustedAppsUseCase;
    /**
     * Source of the unauthenticated environment-info call and the file download API used by
     * getImportResult and getImportFile.
     */
    private final BufferSource unauthLiteRepository;
    private final CertificateCheckUseCase analyzeEnvironmentUseCase;
    private final TrustedAppsStore trustedApplicationsStorage;
    /**
     * Consulted only by hasImports, as the second condition after device registration.
     */
    private final PreviousCredentialsStorage migratedSessionStorage;
    /**
     * Holds the old-data-cleared flag that makes cancelImport's cleanup run until it first
     * succeeds or fails.
     */
    private final PublicStorage publicStorage;
    private final MigrateClearOldDataUseCase migrateClearOldDataUseCase;

    /**
     * Создание репозитория окружения
     * @param sessionManager менеджер сессии
     * @param context контекст приложения
     * @param checkUntrustedAppsUseCase проверка недоверенных приложений
     * @param unauthLiteRepository репозиторий для неаутентифицированных запросов
     * @param analyzeEnvironmentUseCase анализ окружения
     * @param trustedApplicationsStorage хранилище доверенных приложений
     * @param migratedSessionStorage хранилище мигрированных сессий
     * @param publicStorage публичное хранилище
     * @param migrateClearOldDataUseCase миграция и очистка старых данных
     */
    public EnvironmentRepository(SessionManager sessionManager, Context context,
                                 TrustedAppsUseCase checkUntrustedAppsUseCase,
                                 BufferSource unauthLiteRepository,
                                 CertificateCheckUseCase analyzeEnvironmentUseCase,
                                 TrustedAppsStore trustedApplicationsStorage,
                                 PreviousCredentialsStorage migratedSessionStorage,
                                 PublicStorage publicStorage,
                                 MigrateClearOldDataUseCase migrateClearOldDataUseCase) {
        this.sessionManager = sessionManager;
        this.context = context;
        this.checkUntrustedAppsUseCase = checkUntrustedAppsUseCase;
        this.unauthLiteRepository = unauthLiteRepository;
        this.analyzeEnvironmentUseCase = analyzeEnvironmentUseCase;
        this.trustedApplicationsStorage = trustedApplicationsStorage;
        this.migratedSessionStorage = migratedSessionStorage;
        this.publicStorage = publicStorage;
        this.migrateClearOldDataUseCase = migrateClearOldDataUseCase;
    }

    @Override
    public Completable startImport() {
        // The returned Completable finishes only after the storage write, and any error from the
        // use case passes straight through.
        return checkUntrustedAppsUseCase.observable(null)
                .map(untrustedAppPackages -> {
                    // Presizes the list to the input's size, or to 10 when the input is not a
                    // Collection.
                    Collection<String> packageNames = new ArrayList<>(
                            CollectionsKt.collectionSizeOrDefault(untrustedAppPackages, 10)
                    );
                    for (PackageInfo appInfo : untrustedAppPackages) {
                        packageNames.add(appInfo.packageName);
                    }
                    // Converting to a set collapses duplicate package names before they are
                    // stored.
                    Set<String> untrustedApps = CollectionsKt.toSet(packageNames);

                    trustedApplicationsStorage.setTrustedApps(untrustedApps);
                    return Unit.INSTANCE;
                })
                .ignoreElement();
    }

    @Override
    public boolean hasImports() {
        // Short-circuits, so stored credentials are checked only when the device is not
        // registered.
        return sessionManager.isDeviceRegistered()
                || migratedSessionStorage.hasCredentials();
    }

    /**
     * Метод анализа параметров окружения устройства
     * @param environmentInfo Данные окружения устройства
     * @return результатоо выполнения
     */
    public Completable analyzeEnvironment(EnvironmentInfoModel environmentInfo) {
        // Returns the use case's Completable unsubscribed, so the analysis runs only when the
        // caller subscribes.
        return analyzeEnvironmentUseCase.observable(environmentInfo);
    }

    public Single<String> getUntrustedAppsMessage() {
        // Each subscription queries the app list again, so the message reflects the apps present
        // at that moment.
        return checkUntrustedAppsUseCase.observable(null)
                .map(this::createMessageToUntrustedApp);
    }

    private String createMessageToUntrustedApp(
            List<? extends PackageInfo> undecidedAppsList
    ) {
        // With no apps the message is an empty string, which getImportResult pairs with the model
        // as is.
        if (undecidedAppsList.isEmpty()) return "";

        String title = context.getString(
                ResourceIds2.untrustedAppsTitle
        );

        StringBuilder numbering = new StringBuilder();
        PackageManager packageManager = context.getPackageManager();
        // Numbering is one-based. For two apps the text is "1. <label> - <package>\n2. <label> -
        // <package>\n", with each label read from PackageManager.
        for (int i = 0; i < undecidedAppsList.size(); i++) {
            PackageInfo packageInfo = undecidedAppsList.get(i);
            String appName = packageManager.getApplicationLabel(packageInfo.applicationInfo).toString();
            String index = String.format("%d. %s - %s\n", i + 1, appName, packageInfo.packageName);

            numbering.append(index);
        }

        // The title and the built list fill the format arguments of the message resource. The
        // StringBuilder is formatted through its toString.
        return context.getString(
                ResourceIds2.untrustedAppsMessage,
                title,
                numbering
        );
    }

    @Override
    public Completable cancelImport() {
        // Deferring reads the cleared flag at subscription time rather than when cancelImport is
        // called, so a repeated subscription sees the updated flag.
        return Completable.defer(this::clearOldDataIfNeeded);
    }

    private CompletableSource clearOldDataIfNeeded() {
        if (!publicStorage.isOldDataCleared()) {
            // Because onErrorComplete comes before doOnComplete, the flag is set even when the
            // cleanup fails. After that, later calls skip the cleanup.
            return
                    CompletableUseCase.observable(migrateClearOldDataUseCase, null, 1, null).onErrorComplete()
                            .doOnComplete(this::markMigrated);
        } else {
            return Completable.complete();
        }
    }

    private void markMigrated() {
        publicStorage.setOldDataCleared(true);
    }

    @Override
    public Single<Pair<EnvironmentInfoModel, String>> getImportResult() {
        // The model and the message are zipped only after analyzeEnvironment completes, because
        // andThen orders them. An error in the analysis or the message fails the whole Single.
        // Both zip sources are subscribed on the io scheduler.
        return ((Single<EnvironmentInfoResponse>) unauthLiteRepository.getEnvironmentInfoDs().execute(new EmptyRequest22()))
                .map(UserMapper.INSTANCE::map)
                .flatMap(envInfo ->
                        Singles.INSTANCE.zip(
                                Single.just(envInfo)
                                        .subscribeOn(Schedulers.io()),
                                analyzeEnvironment(envInfo)
                                        .andThen(getUntrustedAppsMessage())
                                        .subscribeOn(Schedulers.io()))
                );
    }

    @Override
    public Single<File> getImportFile(String url) {
        // The response body's byte stream is handed to saveStream with the cache directory path
        // and the fixed name "client.apk", and the Single emits the File it returns.
        return ((Single<ResponseBody>) unauthLiteRepository.getFileApi()
                .execute(new UrlRequest(url))
        )
                .map(inputStream -> FileStorageHelper.INSTANCE.saveStream(
                        context.getCacheDir().toString(),
                        inputStream.byteStream(),
                        "client.apk")
                );
    }
}
