/*
 * Immutable options for a client fetch: a non-empty list of API requests, an optional result
 * callback with its executor, and a foreground flag. Outside this package, instances come from the
 * nested builder. Its build call passes the builder's own list to the constructor, and the checks
 * run there.
 */
package credentials;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.request.ApiRequest;

import com.google.android.gms.common.internal.Preconditions;

public final class ClientOptions {
    private final List apis;
    private final ResultCallback listener;
    private final Executor executor;
    private final boolean foreground;

    /**
     * Validates before storing anything: the list must be non-null and non-empty, and a set
     * executor requires a listener. The Defaults argument is not used.
     */
    ClientOptions(List apis, ResultCallback listener, Executor executor, boolean foreground, Defaults defaults) {
        Preconditions.checkNotNull(apis, "APIs must not be null.");
        Preconditions.checkArgument(!apis.isEmpty(), "APIs must not be empty.");
        if (executor != null) {
            Preconditions.checkNotNull(listener, "Listener must not be null when listener executor is set.");
        }

        this.apis = apis;
        this.listener = listener;
        this.executor = executor;
        this.foreground = foreground;
    }

    public static ClientOptionsBuilder newBuilder() { return new ClientOptionsBuilder(); }

    public List<ApiRequest> getApis() { return this.apis; }

    public ResultCallback getListener() { return this.listener; }

    public Executor getExecutor() { return this.executor; }

    public final boolean isForeground() { return this.foreground; }

    public static class ClientOptionsBuilder {
        /**
         * Collects requests in insertion order; build throws unless at least one addApi call came
         * first.
         */
        private final List apis = new ArrayList();
        private ResultCallback listener;
        private Executor executor;
        private boolean foreground = true;

        public ClientOptionsBuilder addApi(ApiRequest api) {
            this.apis.add(api);
            return this;
        }

        public ClientOptions build() { return new ClientOptions(this.apis, this.listener, this.executor, this.foreground, (Defaults) null); }
    }
}
