package app.secrets;

import app.prefs.PreferencesProvider;

/**
 * The wrong-PIN counter, kept in the app's preferences so that closing the app spends no attempts back:
 * getCount() counts one more wrong PIN and answers the new number, getTotal() answers the number so far,
 * reset() (a right PIN, a new PIN) starts again from zero.
 */
public final class DocModelSaveProcessor {

    private static final String KEY = "PIN_ERROR_COUNT_KEY";

    private final PreferencesProvider preferencesProvider;

    public DocModelSaveProcessor(PreferencesProvider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public int getCount() {
        int count = getTotal() + 1;
        preferencesProvider.getSharedPreferences().edit().putInt(KEY, count).apply();
        return count;
    }

    public int getTotal() {
        return preferencesProvider.getSharedPreferences().getInt(KEY, 0);
    }

    public void reset() {
        preferencesProvider.getSharedPreferences().edit().remove(KEY).apply();
    }
}
