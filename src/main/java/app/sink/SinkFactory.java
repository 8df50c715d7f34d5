/*
 * Static helpers that wrap a store source or store request in a new Pipeline sink. The class also
 * holds a shared do-nothing event handler and a default configuration value computed once when the
 * class loads.
 */
package app.sink;

import kotlin.jvm.functions.Function1;
import graphics.canvas.SinkEvent;
import app.store.StoreRequest;
import app.store.StoreSource;
import kotlin.Unit;
import app.config.DefaultOptions;

public final class SinkFactory {
    private static final Function1<SinkEvent, Unit> noOpHandler = NoOpConsumer.INSTANCE;
    private static final long defaultConfig;

    public static final long getDefaultConfig() {
        return defaultConfig;
    }

    /**
     * Each call creates a new sink; nothing is cached.
     */
    public static final Pipeline.Sink wrapSource(StoreSource storeSource) {
        return new SourceSink(storeSource);
    }

    public static final Pipeline.Sink wrapRequest(StoreRequest storeRequest) {
        return new RequestSink(storeRequest);
    }

    static {
        // All four values left at their defaults (mask 15).
        defaultConfig = DefaultOptions.create$default(0, 0, 0, 0, 15, null);
    }
}
