/*
 * Fluent registry that maps event classes to encoders and returns itself for chaining.
 */
package core.dispatch;

import com.google.firebase.encoders.ObjectEncoder;

public interface EventRegistry<T extends EventRegistry<T>> {
    <U> T register(Class<U> eventType, ObjectEncoder<? super U> fn);

}
