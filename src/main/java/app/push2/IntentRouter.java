package app.push2;

import android.content.Context;
import android.content.Intent;

import app.push.strategy.PushStrategy;

import kotlin.jvm.internal.Intrinsics;

/**
 * Передаёт входящие намерения выбранной стратегии {@link PushStrategy}.
 */
public final class IntentRouter {

    /**
     * Fixed for the router's lifetime; every dispatched intent goes to this one strategy.
     */
    private final PushStrategy strategy;

    public IntentRouter(final PushStrategy strategy) {
        Intrinsics.checkNotNullParameter(strategy, "strategy");
        this.strategy = strategy;
    }

    /**
     * Диспатчит намерение стратегии.
     *
     * @param context  контекст.
     * @param intent   входящее намерение.
     */
    public final void dispatch(final Context context,
                               final Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        // Context and intent are passed on as they are; the router adds no routing of its own.
        strategy.handle(context, intent);
    }
}
