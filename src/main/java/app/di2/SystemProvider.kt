/*
 * Supplies shared objects: the App instance, the application context, preferences, the system
 * download manager, the fingerprint manager and the cache directory path. Each method looks its
 * value up directly on every call and keeps nothing between calls.
 */
package app.di2

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import app.prefs.PreferencesProvider
import com.melrinia.mobile.App

class SystemProvider {

    fun provideApp(): App {
        return App.instance()
    }

    fun provideAppContext(app: Application): Context {
        return app.applicationContext
    }

    fun provideSettings(ctx: Context) = PreferencesProvider.get(ctx)

    fun provideDownloadManager(ctx: Context): DownloadManager {
        // The cast throws if the service lookup returns null.
        return ctx.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    fun provideFingerprintManager(ctx: Context): FingerprintManagerCompat {
        return FingerprintManagerCompat.from(ctx)
    }

    fun provideCacheDirPath(ctx: Context): String {
        return ctx.cacheDir.toString()
    }
}
