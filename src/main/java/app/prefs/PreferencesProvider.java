package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Supplies the SharedPreferences instance that callers read and write through.
 */
public interface PreferencesProvider {
    SharedPreferences getSharedPreferences();

    /** The app's own preferences file, as the graph's SystemProvider.provideSettings hands it out. */
    static PreferencesProvider get(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        return () -> preferences;
    }
}
