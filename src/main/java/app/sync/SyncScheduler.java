package app.sync;

/**
 * Handed out by di.AppComponent.syncScheduler(); no screen reaches it yet.
 */
public interface SyncScheduler {
}
