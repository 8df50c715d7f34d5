/*
 * Declares no members of its own and only implements SyncApi.
 */
package app.documents3;

import app.data.api.SyncApi;

public final class NoopAuthCallback implements SyncApi {
}
