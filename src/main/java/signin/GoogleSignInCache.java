/*
 * Keeps a single cache per process that reads the signed-in Google account from the app's private
 * shared preferences. getInstance builds it lazily under a static lock. loadSignedInAccount reads
 * a default account key, builds a second key from it and parses the JSON stored there, and each
 * preferences read takes a per-instance lock.
 */
package signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

import com.google.android.gms.common.internal.Preconditions;

import org.json.JSONException;

public class GoogleSignInCache {
    @GuardedBy("sLk")
    private static GoogleSignInCache instance;
    /**
     * Guards creation and reading of instance, so two threads cannot each build one.
     */
    private static final Lock instanceLock = new ReentrantLock();
    /**
     * Serialises reads of prefs within one instance.
     */
    private final Lock prefsLock = new ReentrantLock();
    @GuardedBy("mLk")
    private final SharedPreferences prefs;


    /**
     * MODE_PRIVATE limits the preferences file to this app.
     */
    GoogleSignInCache(Context context) {
        this.prefs =
                context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static GoogleSignInCache getInstance(Context context) {
        Preconditions.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                // Stores the application context rather than the caller's, so the singleton holds
                // no Activity; later calls ignore their context.
                instance = new GoogleSignInCache(context.getApplicationContext());
            }

            GoogleSignInCache cache = instance;
            return cache;
        } finally {
            instanceLock.unlock();
        }
    }

    /**
     * Example: keyName googleSignInAccount and account 12345 give the key
     * googleSignInAccount:12345.
     */
    private static final String composeKey(String keyName, String account) {
        return keyName + ":" + account;
    }

    /**
     * Returns null when no default account is stored, when the second key holds nothing, or when
     * its value fails to parse.
     */
    public GoogleSignInAccount loadSignedInAccount() {
        GoogleSignInAccount googleSignInAccount = null;
        String accountJson = getStoredString("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(accountJson)) {
            // The value stored under defaultGoogleSignInAccount becomes the suffix of the key that
            // holds the account JSON.
            String accountRequestedScopesKey = composeKey("googleSignInAccount", accountJson);
            final String storedAccountJson = getStoredString(accountRequestedScopesKey);

            if (storedAccountJson != null) {
                try {
                    googleSignInAccount = GoogleSignInAccount.zab(storedAccountJson);
                } catch (JSONException e) {
                    // An unparsable stored account is treated as absent.
                }
            }
        }
        return googleSignInAccount;
    }


    /**
     * Reads under prefsLock and returns null for a missing key; the finally block releases the
     * lock even if getString throws.
     */
    protected final String getStoredString(String key) {
        this.prefsLock.lock();

        String value;
        try {
            value = this.prefs.getString(key, (String) null);
        } finally {
            this.prefsLock.unlock();
        }
        return value;
    }
}
