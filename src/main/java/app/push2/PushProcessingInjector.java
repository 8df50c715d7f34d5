package app.push2;

import com.melrinia.mobile.firebase.PushProcessingIntentService;

import strategies.ObtainMessageStrategy;
import strategies.RegisterPushKeyStrategy;
import app.session.SessionManager;

import javax.inject.Provider;

public final class PushProcessingInjector {

    public static void injectStore(final PushProcessingIntentService instance, final SessionManager store) {
        instance.sessionManager = store;
    }

    /**
     * Strategies arrive wrapped in Provider; despite the name, this sets the service's obtainMessageStrategy
     * wrapper, not an event source.
     */
    public static void injectEventProvider(final PushProcessingIntentService instance,
                                           final Provider<ObtainMessageStrategy> obtain) {
        instance.obtainMessageStrategy = obtain;
    }

    /**
     * The service keeps the RegisterPushKeyStrategy wrapper as registerStrategy; the setter only assigns the field.
     */
    public static void injectSettingsProvider(final PushProcessingIntentService instance,
                                              final Provider<RegisterPushKeyStrategy> register) {
        instance.registerStrategy = register;
    }
}
