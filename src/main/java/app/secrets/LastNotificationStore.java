/*
 * Persists the time notifications were last loaded as one string preference and reads it back as a
 * Date. The SharedPreferences come from PreferencesProvider through a lazy getter. A string
 * delegate bound to LAST_LOADED_NOTIFICATION_TIME_KEY does the reads and writes. The setter writes
 * epoch milliseconds for a non-null date, while the getter also accepts text in dd.MM.yyyy form.
 */
package app.secrets;

import kotlin.text.StringsKt;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import android.content.SharedPreferences;

import app.prefs.PreferenceDelegates;
import app.prefs.PreferencesProvider;

import app.util.StringUtils;

import java.util.Date;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class LastNotificationStore {
    /**
     * Property metadata passed to the delegate's getValue and setValue; index 0 stands for
     * _lastLoadedNotificationTime.
     */
    static final kotlin.reflect.KProperty[] delegates = new kotlin.reflect.KProperty[]{Reflection.property1(new PropertyReference1Impl(LastNotificationStore.class, "_lastLoadedNotificationTime", "get_lastLoadedNotificationTime()Ljava/lang/String;", 0))};
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    public static final int STABLE = 8;
    private final PreferencesProvider preferencesProvider;
    private final kotlin.Lazy prefs;
    private final kotlin.properties.ReadWriteProperty lastLoadedTimeProperty;

    public LastNotificationStore(PreferencesProvider preferencesProvider) {
        super();
        this.preferencesProvider = preferencesProvider;
        this.prefs = LazyKt.lazy((Function0)(new LastNotificationStore.PreferencesGetter(this)));
        // Calling getPrefs here resolves the lazy prefs during construction, so the provider is
        // asked for preferences once, when the store is built.
        this.lastLoadedTimeProperty = PreferenceDelegates.stringPreference(this.getPrefs(), "LAST_LOADED_NOTIFICATION_TIME_KEY");
    }

    private final SharedPreferences getPrefs() {
        return (SharedPreferences)this.prefs.getValue();
    }

    private final String readLastLoaded() {
        return (String)this.lastLoadedTimeProperty.getValue(this, delegates[0]);
    }

    // The value is stored either as epoch milliseconds or as a dd.MM.yyyy date
    private final Date parseDate(String value) {
        Long millis;
        Date date;
        if (value != null) {
            // A purely numeric value parses as epoch milliseconds, so 1000 becomes a Date one
            // second after the epoch; anything else falls through to the dd.MM.yyyy parse.
            millis = StringsKt.toLongOrNull(value);
        } else {
            millis = null;
        }

        if (millis != null) {
            date = new Date((long)millis);
        } else if (value != null) {
            date = StringUtils.toDate(value, "dd.MM.yyyy");
        } else {
            // A missing stored value gives null.
            date = null;
        }

        return date;
    }

    private final void writeLastLoaded(String value) {
        this.lastLoadedTimeProperty.setValue(this, delegates[0], value);
    }

    public final void clear() {
        // Clears every entry in these preferences, not only the notification time key.
        this.getPrefs().edit().clear().apply();
    }

    public final Date getLastLoadedNotificationTime() {
        return this.parseDate(this.readLastLoaded());
    }

    public final void setLastLoadedNotificationTime(Date value) {
        String text;
        if (value != null) {
            // Stored as the decimal millisecond count, so Date(1000) becomes "1000", which
            // parseDate reads back exactly.
            text = Long.valueOf(value.getTime()).toString();
        } else {
            text = null;
        }

        this.writeLastLoaded(text);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {

        }
    }

    /**
     * Reads preferencesProvider each time invoke() is called.
     */
    static final class PreferencesGetter extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
        private final LastNotificationStore store;

        PreferencesGetter(LastNotificationStore store) {
            super(0);
            this.store = store;
        }

        @Override
        public final SharedPreferences invoke() {
            return this.store.preferencesProvider.getSharedPreferences();
        }
    }
}
