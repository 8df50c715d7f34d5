package app.di;

import android.util.Log;

import api2.BearerApi;
import api2.CorporateApi;
import api2.FeaturesApi;
import api2.PublicApi;
import api2.SessionApi;
import api2.SettingsApi;
import api2.SystemProperties;
import app.injection2.Environment;
import app.injection2.ErrorHandler;
import app.injection2.ServiceLocator;
import app.injection2.SessionProvider;
import app.injection2.StorageProvider;
import app.routing.Navigator;

import auth.request.BaseTokenRequest;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the network layer from the five settings that app.injection2.AppComponent hands in: the bank's base URL
 * (Environment), the language (ServiceLocator), the session's tokens (SessionProvider, StorageProvider) and who to
 * tell when the bank refuses the token (ErrorHandler).
 */
public final class ApiComponentFactory {

    private ApiComponentFactory() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Environment environment;
        private ServiceLocator serviceLocator;
        private SessionProvider sessionProvider;
        private StorageProvider storageProvider;
        private ErrorHandler errorHandler;

        private Builder() {
        }

        public Builder environment(Environment environment) {
            this.environment = environment;
            return this;
        }

        public Builder serviceLocator(ServiceLocator serviceLocator) {
            this.serviceLocator = serviceLocator;
            return this;
        }

        public Builder sessionProvider(SessionProvider sessionProvider) {
            this.sessionProvider = sessionProvider;
            return this;
        }

        public Builder storageProvider(StorageProvider storageProvider) {
            this.storageProvider = storageProvider;
            return this;
        }

        public Builder errorHandler(ErrorHandler errorHandler) {
            this.errorHandler = errorHandler;
            return this;
        }

        public ApiComponent build() {
            return new RetrofitApiComponent(this);
        }
    }

    private static final class RetrofitApiComponent implements ApiComponent {
        private final Retrofit retrofit;

        RetrofitApiComponent(Builder builder) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(new SessionInterceptor(builder.serviceLocator, builder.sessionProvider, builder.errorHandler))
                    .build();
            Gson gson = new GsonBuilder().setLenient().setExclusionStrategies(new TokenRequestExclusion()).create();
            this.retrofit = new Retrofit.Builder()
                    .baseUrl(builder.environment.getServerUrl())
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build();
        }

        @Override
        public Navigator navigator() {
            return retrofit.create(Navigator.class);
        }

        @Override
        public SettingsApi settingsApi() {
            return retrofit.create(SettingsApi.class);
        }

        @Override
        public CorporateApi corporateApi() {
            return retrofit.create(CorporateApi.class);
        }

        @Override
        public BearerApi bearerApi() {
            return retrofit.create(BearerApi.class);
        }

        @Override
        public SessionApi sessionApi() {
            return retrofit.create(SessionApi.class);
        }

        @Override
        public PublicApi publicApi() {
            return retrofit.create(PublicApi.class);
        }

        @Override
        public FeaturesApi featuresApi() {
            return retrofit.create(FeaturesApi.class);
        }

        @Override
        public SystemProperties systemProperties() {
            return retrofit.create(SystemProperties.class);
        }

        @Override
        public api2.ApiService apiService() {
            return retrofit.create(api2.ApiService.class);
        }
    }

    /**
     * The token requests repeat their base's grantType field, which Gson refuses as two JSON fields of one name: the
     * base's copy stays out of the JSON, the request's own goes in.
     */
    static final class TokenRequestExclusion implements ExclusionStrategy {
        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            return field.getDeclaringClass() == BaseTokenRequest.class && field.getName().equals("grantType");
        }

        @Override
        public boolean shouldSkipClass(Class<?> type) {
            return false;
        }
    }

    /**
     * Sends the session's access token and the language with each request that has none of its own, and tells the
     * error handler when the bank answers 401 to a request that carried the token.
     */
    static final class SessionInterceptor implements Interceptor {
        private final ServiceLocator serviceLocator;
        private final SessionProvider sessionProvider;
        private final ErrorHandler errorHandler;

        SessionInterceptor(ServiceLocator serviceLocator, SessionProvider sessionProvider, ErrorHandler errorHandler) {
            this.serviceLocator = serviceLocator;
            this.sessionProvider = sessionProvider;
            this.errorHandler = errorHandler;
        }

        @Override
        public Response intercept(Chain chain) throws java.io.IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            String token = request.header("Authorization") == null ? sessionProvider.getAccessToken() : null;
            if (token != null) {
                builder.header("Authorization", "Bearer " + token);
            }
            String locale = serviceLocator.getLocaleCode();
            if (locale != null && request.header("Accept-Language") == null) {
                builder.header("Accept-Language", locale);
            }
            Response response = chain.proceed(builder.build());
            if (response.code() == 401 && token != null) {
                Log.w("ApiComponent", "The bank refused the session token: " + request.url().encodedPath());
                errorHandler.onAuthFailed();
            }
            return response;
        }
    }
}
