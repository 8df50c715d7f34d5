package app.push2;

import com.melrinia.mobile.firebase.PushProcessingIntentService;

import app.push.strategies.ObtainMessageStrategy;
import app.push.strategies.RegisterStrategy;
import app.session.SessionManager;

import pk0.a_2;

public final class PushProcessingInjector {

    public static void injectStore(final PushProcessingIntentService instance, final SessionManager store) {
        instance.store = store;
    }

    /**
     * Strategies arrive wrapped in a_2; note eventProvider holds the ObtainMessageStrategy
     * wrapper, not an event source.
     */
    public static void injectEventProvider(final PushProcessingIntentService instance,
                                           final a_2<ObtainMessageStrategy> obtain) {
        instance.eventProvider = obtain;
    }

    /**
     * settingsProvider holds the RegisterStrategy wrapper; the setter only assigns the field.
     */
    public static void injectSettingsProvider(final PushProcessingIntentService instance,
                                              final a_2<RegisterStrategy> register) {
        instance.settingsProvider = register;
    }
}
