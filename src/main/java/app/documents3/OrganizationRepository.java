/*
 * Backs FileExportService with three flows: listing an account's clients as export items,
 * downloading a manual file into cacheDir, and signing in to an organisation with an internal id
 * and password. Each public method returns an RxJava chain built from the data sources held on the
 * instance. listExports zips two IO-scheduled requests, and getExportFile chains an environment
 * lookup into either an immediate failure value or a download. scheduleExport runs device
 * collection, the token request and token mapping, then two side effects in order: the token goes
 * to SessionManager, then the access token and credentials go to CredentialStore.
 */
package app.documents3;

import app.data.api.FileExportService;
import auth.request.DeviceInfo;
import auth.request.OrganizationTokenRequest;
import auth.token.model.OrganizationTokenResponse;
import app.datasource.TokenBundle;
import kotlin.io.CloseableKt;
import app.credentials.store.CredentialStore;
import app.device.DeviceInfoCollector;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import errors.ServiceException;
import export.ExportItem;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.rxkotlin.Singles;
import mapper2.DurationMapper;
import mapper2.ItemListMapper2;
import mapper2.UserMapper;
import app.account.Client;
import app.account.DeviceCredentials;
import app.account.EnvironmentInfoModel;
import app.account.TokenResponse;
import kotlin.text.StringsKt;
import api.response.publc.EnvironmentInfoResponse;
import qk0.o_2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.request.ClientListRequest;
import app.request.EmptyRequest22;
import api.response.ClientDto;
import kotlin.collections.CollectionsKt;
import app.session.SessionManager;
import app.model.BufferSource;
import app.ui.format.FileStorageHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class OrganizationRepository implements FileExportService {
    public static final Companion Companion = new Companion(null);
    public static final int LIMIT = 8;

    private final BufferSource unAuthLiteRepository;
    private final TokenBundle authRepository;
    private final DeviceInfoCollector deviceInfoCollector;
    private final SessionManager sessionManager;
    private final CredentialStore credentialsStorage;
    /**
     * Directory path given to FileStorageHelper.saveStream as the target for downloaded manuals.
     */
    private final String cacheDir;

    public OrganizationRepository(BufferSource unAuthLiteRepository, TokenBundle authRepository,
                                  DeviceInfoCollector deviceInfoCollector, SessionManager sessionManager,
                                  CredentialStore credentialsStorage, String cacheDir) {
        Intrinsics.checkNotNullParameter(unAuthLiteRepository, "unAuthLiteRepository");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(deviceInfoCollector, "deviceInfoCollector");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(credentialsStorage, "credentialsStorage");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        this.unAuthLiteRepository = unAuthLiteRepository;
        this.authRepository = authRepository;
        this.deviceInfoCollector = deviceInfoCollector;
        this.sessionManager = sessionManager;
        this.credentialsStorage = credentialsStorage;
        this.cacheDir = cacheDir;
    }

    /**
     * Only the access token of the TokenResponse is passed to the store, as a char array, together
     * with the device credentials.
     */
    private final void storeCredentialsInternal(DeviceCredentials credentials, TokenResponse token) {
        CredentialStore store = credentialsStorage;
        char[] chars = token.getAccessToken().toCharArray();
        Intrinsics.checkNotNullExpressionValue(chars, "toCharArray(...)");
        store.save(chars, credentials);
    }

    @Override
    public Single<List<ExportItem>> listExports(String accountAccessToken) {
        Intrinsics.checkNotNullParameter(accountAccessToken, "accountAccessToken");
        // The client list is fetched with the caller's access token and mapped to Client models by
        // ItemListMapper2 before the zip combines it.
        Single<List<Client>> accounts = ((Single) unAuthLiteRepository.getShortClientInfoDs()
                .execute(new ClientListRequest(accountAccessToken)))
                .map(it -> ItemListMapper2.INSTANCE.map((List<ClientDto>) it));
        Intrinsics.checkNotNullExpressionValue(accounts, "map(...)");
        Single<EnvironmentInfoResponse> env = ((Single) unAuthLiteRepository.getEnvironmentInfoDs()
                .execute(new EmptyRequest22()))
                .doOnError(error -> {});
        Intrinsics.checkNotNullExpressionValue(env, "doOnError(...)");
        Singles zipper = Singles.INSTANCE;
        // Both sources subscribe on the IO scheduler, so the two requests can run at the same
        // time, and the zip emits on the thread of whichever finishes last.
        Single<List<Client>> accountsOnIo = accounts.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(accountsOnIo, "subscribeOn(...)");
        Single<EnvironmentInfoResponse> envOnIo = env.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(envOnIo, "subscribeOn(...)");
        // Mapping starts only once both requests (clients and environment) have produced a value,
        // so a failed environment request fails the list too.
        return Single.zip(accountsOnIo, envOnIo, (t, u) -> {
            Intrinsics.checkParameterIsNotNull(t, "t");
            Intrinsics.checkParameterIsNotNull(u, "u");
            EnvironmentInfoResponse environment = (EnvironmentInfoResponse) u;
            List<Client> list = (List<Client>) t;
            // Each client becomes one item (its id and name), in input order; the list is empty
            // when the client list is empty.
            List<Client> list2 = list;
            // Capacity is preset to the client count because the input is a Collection, so the
            // list does not grow while filling.
            ArrayList<ExportItem> deque = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
            for (Client client : list2) {
                deque.add(new ExportItem(client.getId(), client.getName()));
            }
            return deque;
        });
    }

    @Override
    public Single<o_2<File>> getExportFile() {
        Single<EnvironmentInfoResponse> req = (Single) unAuthLiteRepository.getEnvironmentInfoDs()
                .execute(new EmptyRequest22());
        // UserMapper turns the response into an EnvironmentInfoModel, and only its manual URL goes
        // on to the next step.
        Single<EnvironmentInfoModel> env = req.map(it -> UserMapper.INSTANCE.map((EnvironmentInfoResponse) it));
        Function1<EnvironmentInfoModel, String> urlSelector = EnvironmentInfoModel::getManualUrl;
        Single<String> manualUrls = env.map(it -> urlSelector.invoke((EnvironmentInfoModel) it));
        Function1<String, Single<o_2<File>>> manualUrlFlow = new Function1<String, Single<o_2<File>>>() {
            @Override
            public Single<o_2<File>> invoke(String manualUrl) {
                Intrinsics.checkNotNullParameter(manualUrl, "manualUrl");
                Single<o_2<File>> result;
                // When this check on manualUrl holds, no download is attempted. The
                // ServiceException is wrapped in the emitted o_2 value rather than thrown here.
                if (StringsKt.isBlank(manualUrl)) {
                    // Single.just makes this branch synchronous. The failure built by
                    // ResultKt.createFailure is wrapped by o_2.b and then o_2.a, so subscribers
                    // get a success emission that carries the failure.
                    result = Single.just(o_2.a(o_2.b(ResultKt.createFailure(new ServiceException("Системное свойство не установлено")))));
                } else {
                    // The name is the text after the last '/'. For example, a URL ending in
                    // /docs/guide.pdf gives guide.pdf, and a URL ending in '/' gives an empty
                    // name. A URL with no '/' at all falls back to the default name given here.
                    String fileName = StringsKt.substringAfterLast(manualUrl, "/", "Banking_SingIn_User_Guide.pdf");
                    // readManual does blocking network and file I/O. An IOException raised there
                    // is not wrapped in a o_2 like the case above.
                    result = Single.fromCallable(() -> readManual(manualUrl, OrganizationRepository.this, fileName));
                }
                return result;
            }
        };
        // flatMap lets each branch supply its own Single, and an error from the environment
        // request or mapping skips both branches.
        Single<o_2<File>> result = manualUrls.flatMap(it -> manualUrlFlow.invoke((String) it));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    @Override
    public Completable scheduleExport(long organizationId, String internalId, String password) {
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
        // fromCallable defers collection to subscription, so each subscription collects device
        // info afresh and any exception it throws becomes the Single's error.
        Single<DeviceInfo> deviceInfo = Single.fromCallable(() -> getDeviceInfo(this));
        // The request carries the literal "password", the version string cut to at most 15
        // characters, the internal id, the password, the device info, and the organisation id as
        // decimal text.
        Function1<DeviceInfo, OrganizationTokenRequest> loginRequestFactory = it -> new OrganizationTokenRequest("password",
                StringsKt.take("44.3.4", 15), internalId, password, (DeviceInfo) it,
                String.valueOf(organizationId));
        Single<OrganizationTokenRequest> requests = deviceInfo.map(it -> createAuthRequest(loginRequestFactory, it));
        Function1<OrganizationTokenRequest, SingleSource<OrganizationTokenResponse>> requestTokenAction =
                new Function1<OrganizationTokenRequest, SingleSource<OrganizationTokenResponse>>() {
            @Override
            public SingleSource<OrganizationTokenResponse> invoke(OrganizationTokenRequest request) {
                Intrinsics.checkNotNullParameter(request, "request");
                return (SingleSource<OrganizationTokenResponse>)
                        OrganizationRepository.this.authRepository.getOrganizationTokenDs().execute(request);
            }
        };
        // The Single emits once, so each subscription sends one request to
        // getOrganizationTokenDs().
        Single<OrganizationTokenResponse> tokenRequests = requests.flatMap(it -> requestTokenAction.invoke((OrganizationTokenRequest) it));
        // DurationMapper converts the organisation token response into the TokenResponse form that
        // the session and credential store take.
        Function1<OrganizationTokenResponse, TokenResponse> tokenMapper = DurationMapper.INSTANCE::map;
        Single<TokenResponse> tokens = tokenRequests.map(it -> tokenMapper.invoke((OrganizationTokenResponse) it));
        Function1<TokenResponse, Unit> saveOrganizationToken = token -> {
            sessionManager.saveToken((TokenResponse) token);
            return Unit.INSTANCE;
        };
        // doOnSuccess callbacks run in chain order, so the credential store is written only after
        // saveToken returns. If saveToken throws, the Completable errors before anything is
        // stored.
        Single<TokenResponse> savedTokens = tokens.doOnSuccess(saveOrganizationToken::invoke);
        Function1<TokenResponse, Unit> storeTokenAction = new Function1<TokenResponse, Unit>() {
            @Override
            public Unit invoke(TokenResponse token) {
                OrganizationRepository repository = OrganizationRepository.this;
                // The credentials come from the method's internalId and password captured by this
                // callback.
                DeviceCredentials credentials = new DeviceCredentials(internalId, password);
                Intrinsics.checkNotNull(token);
                repository.storeCredentialsInternal(credentials, token);
                return Unit.INSTANCE;
            }
        };
        // ignoreElement drops the token, so callers learn only completion or error.
        Completable completable = savedTokens.doOnSuccess(storeTokenAction::invoke).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "ignoreElement(...)");
        return completable;
    }

    /**
     * Reads the collector on the given instance, and is invoked at subscription time from
     * scheduleExport's fromCallable.
     */
    private static final DeviceInfo getDeviceInfo(OrganizationRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        return repository.deviceInfoCollector.collect();
    }

    /**
     * Applies the request factory to the collected device info and casts the untyped result back
     * to OrganizationTokenRequest.
     */
    private static final OrganizationTokenRequest createAuthRequest(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (OrganizationTokenRequest) mapper.invoke(value);
    }

    /**
     * Saves the manual under cacheDir with the given fileName and returns the saved file wrapped
     * in a o_2.
     */
    private static final o_2<File> readManual(String manualUrl, OrganizationRepository repository, String fileName)
            throws IOException {
        Intrinsics.checkNotNullParameter(manualUrl, "$manualUrl");
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(fileName, "$fileName");
        // The connection is opened and read on whatever thread subscribes, because the calling
        // Single is not moved to another scheduler here.
        InputStream inputStream = new URL(manualUrl).openConnection().getInputStream();
        o_2<File> result;
        // closeFinally closes the stream on both paths. On failure it receives the error, so a
        // failure while closing is added as suppressed and the original error is rethrown.
        try {
            result = o_2.a(o_2.b(
                    FileStorageHelper.INSTANCE.saveStream(repository.cacheDir, inputStream, fileName)));
        } catch (Throwable e) {
            CloseableKt.closeFinally(inputStream, e);
            throw e;
        }
        CloseableKt.closeFinally(inputStream, null);
        return result;
    }

    /**
     * Has no members, and exists only as the static Companion instance created through the marker
     * constructor.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
