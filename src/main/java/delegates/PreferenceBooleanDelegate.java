/*
 * Exposes one SharedPreferences boolean as a read-write property. The returned delegate reads and
 * writes the store on every access and caches nothing, so changes made elsewhere through the same
 * preferences show up on the next read.
 */
package delegates;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class PreferenceBooleanDelegate {
    // The property name serves as the preference key when no key is given.
    public static final ReadWriteProperty<Object, Boolean> preferenceBoolean(SharedPreferences $this$preferenceBoolean, boolean defaultValue, String key) {
        return new ReadWriteProperty<Object, Boolean>() {
            @Override
            public Boolean getValue(Object thisRef, KProperty<?> property) {
                SharedPreferences sharedPreferences = $this$preferenceBoolean;
                String str = key;
                if (str == null) {
                    str = property.getName();
                }
                return sharedPreferences.getBoolean(str, defaultValue);
            }

            @Override
            public void setValue(Object thisRef, KProperty<?> property, Boolean value) {
                SharedPreferences.Editor edit = $this$preferenceBoolean.edit();
                String str = key;
                if (str == null) {
                    str = property.getName();
                }
                edit.putBoolean(str, value).apply();
            }
        };
    }
}
