package core.dispatch;

import kh0.d_2;

/**
 * Self-typed, so register returns the concrete registry and calls can be chained.
 */
public interface EventRegistry<T extends EventRegistry<T>> {
    <U> T register(Class<U> eventType, d_2<? super U> fn);

}
