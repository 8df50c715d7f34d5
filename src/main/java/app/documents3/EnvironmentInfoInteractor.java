/*
 * Answers a pre-login status query without an authenticated session. It fetches environment info,
 * maps the response to an EnvironmentInfoModel, and reduces that model to a Triple of
 * availability, URL and contact type. The URL is chosen in order: the auth URL when the model asks
 * for it, otherwise the model's non-empty URL, otherwise a StringUtils fallback. The auth URL is
 * derived from the stored base URL once, on first need, and reused afterwards.
 */
package app.documents3;

import io.reactivex.Single;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import app.data.api.LoginStatus;

import mapper2.UserMapper;

import app.base.BaseRepository;

import app.account.EnvironmentInfoModel;


import app.account.types.ContactType;

import app.util.StringUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;

import app.request.EnvironmentInfoRequest;

import api.response.publc.EnvironmentInfoResponse;

import app.model.ThemeSource;

import app.datasource.EnvironmentBundle;

import app.secrets.ServerUrlStorage;

public final class EnvironmentInfoInteractor extends BaseRepository implements LoginStatus {

    private final ThemeSource clientRepository;
    private final EnvironmentBundle unauthLiteRepository;

    private final ServerUrlStorage urlStorage;

    /* Auth URL built lazily from the base URL. */
    private final Lazy authUrl;

    public EnvironmentInfoInteractor(ThemeSource clientRepository, EnvironmentBundle unauthLiteRepository, ServerUrlStorage urlStorage) {
        Lazy lazy;
        Intrinsics.checkNotNullParameter(clientRepository, "clientRepository");
        Intrinsics.checkNotNullParameter(unauthLiteRepository, "unauthLiteRepository");
        Intrinsics.checkNotNullParameter(urlStorage, "urlStorage");
        this.clientRepository = clientRepository;
        this.unauthLiteRepository = unauthLiteRepository;
        this.urlStorage = urlStorage;
        // Kotlin's lazy without a mode is synchronized, so the initializer runs at most once even
        // if several threads read the URL first at the same time.
        lazy = LazyKt.lazy(new AuthUrlInitializer());
        this.authUrl = lazy;
    }

    final class AuthUrlInitializer extends Lambda<String> implements Function0<String> {
        AuthUrlInitializer() {
            super(0);
        }

        @Override
        public final String invoke() {
            // The base URL is read once, so later changes to it are not reflected. For a base X
            // the result is X/zeroclient/#/auth, and a base ending in a slash yields a double
            // slash.
            return EnvironmentInfoInteractor.this.urlStorage.getBaseUrl() + "/zeroclient/#/auth";
        }
    }

    private final String getAuthUrl() {
        // The first call runs AuthUrlInitializer; every later call returns the stored string.
        return (String) this.authUrl.getValue();
    }

    @Override // app.data.api.LoginStatus
    public Single<Triple<Boolean, String, ContactType>> getLoginResult() {
        // Each call sends a new environment info request; no earlier result is reused.
        Single environmentInfo = (Single) this.unauthLiteRepository.getEnvironmentInfoDs().execute(new EnvironmentInfoRequest());
        final EnvironmentInfoMapperReference mapperReference = new EnvironmentInfoMapperReference();
        // First map step: the response becomes a model; a request error skips both map steps.
        Single environmentModels = environmentInfo.map(obj -> applyEnvironmentMapper(mapperReference, obj));
        final LoginResultMapper loginResultMapper = new LoginResultMapper();
        Single loginResult = environmentModels.map(obj -> applyStatusMapper(loginResultMapper, obj));
        Intrinsics.checkNotNullExpressionValue(loginResult, "map(...)");
        return loginResult;
    }

    static final class EnvironmentInfoMapperReference extends FunctionReferenceImpl implements Function1<EnvironmentInfoResponse, EnvironmentInfoModel> {
        EnvironmentInfoMapperReference() {
            // Bound to the UserMapper singleton, so each invoke calls that instance's map.
            super(1, UserMapper.INSTANCE, UserMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/publc/EnvironmentInfoResponse;)Lcom/melrinia/mobile/domain/model/EnvironmentInfoModel;", 0);
        }

        @Override
        public final EnvironmentInfoModel invoke(EnvironmentInfoResponse p02) {
            Intrinsics.checkNotNullParameter(p02, "p0");
            return ((UserMapper) this.receiver).map(p02);
        }
    }

    final class LoginResultMapper extends Lambda<Triple<? extends Boolean, ? extends String, ? extends ContactType>> implements Function1<EnvironmentInfoModel, Triple<? extends Boolean, ? extends String, ? extends ContactType>> {
        LoginResultMapper() {
            super(1);
        }

        @Override
        public final Triple<Boolean, String, ContactType> invoke(EnvironmentInfoModel it) {
            String authUrl;
            Intrinsics.checkNotNullParameter(it, "it");
            // The flag takes precedence: the auth URL is used even when the model also carries a
            // non-empty URL.
            if (it.isUseAuthUrl()) {
                authUrl = EnvironmentInfoInteractor.this.getAuthUrl();
            } else {
                // A non-empty model URL is used as is; only when its length is 0 is the value
                // taken from StringUtils.defaultIfEmpty.
                authUrl = it.getUrl().length() > 0 ? it.getUrl() : StringUtils.defaultIfEmpty(StringCompanionObject.INSTANCE);
            }
            // Availability is boxed into the first slot, and the contact type is copied straight
            // from the model.
            return new Triple<>(Boolean.valueOf(it.isAvailable()), authUrl, it.getContactType());
        }
    }

    private static final EnvironmentInfoModel applyEnvironmentMapper(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (EnvironmentInfoModel) function.invoke(obj);
    }

    /**
     * Casts the mapper's result to Triple; the null check rejects a missing model before the
     * mapper runs.
     */
    private static final Triple applyStatusMapper(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Triple) function.invoke(obj);
    }
}
