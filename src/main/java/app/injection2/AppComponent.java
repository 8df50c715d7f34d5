/*
 * Assembles the app's API graph. The Builder gathers an Environment, ServiceLocator,
 * SessionProvider, StorageProvider and ErrorHandler, and build() checks that all five are set
 * before passing them to the constructor. The constructor hands them to ApiComponentFactory's
 * builder and keeps the resulting ApiComponent. Every getter then delegates to that one component,
 * so ApiComponent decides what each getter returns and whether the instance is fresh or shared.
 * The static HELPER exposes a ContextHelper whose attach call only checks its argument.
 */
package app.injection2;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import app.di.ApiComponent;

import app.di.ApiComponentFactory;

import api2.BearerApi;
import api2.CorporateApi;

import api2.FeaturesApi;

import api2.PublicApi;

import api2.SessionApi;

import api2.SettingsApi;

import api2.SystemProperties;

import app.routing.Navigator;

public final class AppComponent {

    private AppComponent(Environment environment, ServiceLocator serviceLocator, SessionProvider sessionProvider, StorageProvider storageProvider, ErrorHandler errorHandler) {
        // The five dependencies go to the factory builder in the order they arrive. The field is
        // final, so the ApiComponent is created once per AppComponent and never replaced.
        ApiComponent apiComponent = ApiComponentFactory.builder().environment(environment).serviceLocator(serviceLocator).sessionProvider(sessionProvider).storageProvider(storageProvider).errorHandler(errorHandler).build();
        this.component = apiComponent;
    }

    /**
     * Builder.build() calls this constructor and passes null for the marker. The marker only sets
     * this signature apart from the private one and is otherwise ignored.
     */
    public AppComponent(Environment environment, ServiceLocator serviceLocator, SessionProvider sessionProvider, StorageProvider storageProvider, ErrorHandler errorHandler, DefaultConstructorMarker defaultConstructorMarker) {
        this(environment, serviceLocator, sessionProvider, storageProvider, errorHandler);
    }

    /**
     * This is the only state of the class, and every getter reads from it.
     */
    private final ApiComponent component;
    /**
     * A single shared ContextHelper, built through the marker constructor with null.
     */
    public static final ContextHelper HELPER = new ContextHelper(null);

    public final Navigator getNavigator() {
        return component.navigator();
    }

    public final SettingsApi getSettings() {
        return component.settingsApi();
    }

    public final CorporateApi getAccount() {
        return component.corporateApi();
    }

    /** The client organisations of a log-in token, asked before one is chosen. */
    public final BearerApi getBearer() {
        return component.bearerApi();
    }

    public final SessionApi getSession() {
        return component.sessionApi();
    }

    public final PublicApi getStorage() {
        return component.publicApi();
    }

    public final FeaturesApi getFeatures() {
        return component.featuresApi();
    }

    public final SystemProperties getNetwork() {
        return component.systemProperties();
    }

    /** The bank's push notifications service. */
    public final api2.ApiService getPush() {
        return component.apiService();
    }


    /**
     * Dependencies are collected through chained setters. Each setter returns this and can be
     * called again to replace the earlier value.
     */
    public static final class Builder {
        public Builder() {
        }

        private Environment environment;
        private ServiceLocator serviceLocator;
        private SessionProvider sessionProvider;
        private StorageProvider storageProvider;
        private ErrorHandler errorHandler;

        public final Builder setSessionProvider(SessionProvider sessionProvider) {
            // Setters reject null, so a field can only be null at build time if its setter was
            // never called.
            Intrinsics.checkNotNullParameter(sessionProvider, "provider");
            this.sessionProvider = sessionProvider;
            return this;
        }

        public final Builder setErrorHandler(ErrorHandler errorHandler) {
            Intrinsics.checkNotNullParameter(errorHandler, "handler");
            this.errorHandler = errorHandler;
            return this;
        }

        // Every dependency must have been set before building.
        public final AppComponent build() {
            // Fields are checked in this order: environment, service locator, session provider,
            // storage provider, error handler. The first unset one throws. Every check uses the
            // same message, so the exception does not say which dependency was missing.
            Environment environment = this.environment;
            if (environment == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            Environment environment1 = environment;
            ServiceLocator serviceLocator = this.serviceLocator;
            if (serviceLocator == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            ServiceLocator serviceLocator1 = serviceLocator;
            SessionProvider sessionProvider = this.sessionProvider;
            if (sessionProvider == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            SessionProvider sessionProvider1 = sessionProvider;
            StorageProvider storageProvider = this.storageProvider;
            if (storageProvider == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            StorageProvider storageProvider1 = storageProvider;
            ErrorHandler errorHandler = this.errorHandler;
            // The component is created only once this last field is also present. The null marker
            // selects the public constructor.
            if (errorHandler != null) {
                return new AppComponent(environment1, serviceLocator1, sessionProvider1, storageProvider1, errorHandler, null);
            }
            throw new IllegalArgumentException("Required value was null.".toString());
        }

        public final Builder setServiceLocator(ServiceLocator serviceLocator) {
            Intrinsics.checkNotNullParameter(serviceLocator, "provider");
            this.serviceLocator = serviceLocator;
            return this;
        }

        public final Builder setStorageProvider(StorageProvider storageProvider) {
            Intrinsics.checkNotNullParameter(storageProvider, "provider");
            this.storageProvider = storageProvider;
            return this;
        }

        public final Builder setEnvironment(Environment environment) {
            Intrinsics.checkNotNullParameter(environment, "provider");
            this.environment = environment;
            return this;
        }

    }

    public static final class ContextHelper {
        private ContextHelper() {
        }

        public ContextHelper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Only checks that ctx is not null. The context is neither stored nor passed on.
         */
        public final void attach(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
        }

    }

}
