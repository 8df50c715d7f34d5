package app.prefs;

import android.content.SharedPreferences;

import delegates.PreferenceBooleanDelegate;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Properties kept in SharedPreferences under a given key (the property's name when the key is null).
 */
public final class PreferenceDelegates {
    private PreferenceDelegates() {
    }

    public static ReadWriteProperty<Object, Boolean> booleanPreference(SharedPreferences prefs, boolean defaultValue, String key) {
        return PreferenceBooleanDelegate.preferenceBoolean(prefs, defaultValue, key);
    }

    /** A string property; null when nothing is stored, and writing null removes the entry. */
    public static ReadWriteProperty<Object, String> stringPreference(SharedPreferences prefs, String key) {
        return new ReadWriteProperty<Object, String>() {
            @Override
            public String getValue(Object thisRef, KProperty<?> property) {
                return prefs.getString(key != null ? key : property.getName(), null);
            }

            @Override
            public void setValue(Object thisRef, KProperty<?> property, String value) {
                String name = key != null ? key : property.getName();
                if (value == null) {
                    prefs.edit().remove(name).apply();
                } else {
                    prefs.edit().putString(name, value).apply();
                }
            }
        };
    }
}
