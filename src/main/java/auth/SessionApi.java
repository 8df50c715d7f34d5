package auth;

import app.storage.ClientIdStorage;

/**
 * The VSK notification client seen from push handling: its session with the VSK service, the signed-in client id.
 * getSession().get() is null while no user is signed in there, so a VSK push is then not loaded. billing.BillingApi
 * (the client) is one.
 */
public interface SessionApi {
    ClientIdStorage getSession();
}
