/*
 * Zero-argument function used as the default StateProvider source for StateRegistries; invoking it
 * yields null.
 */
package app.state;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Lambda;

final class DefaultStateProvider extends Lambda<StateProvider> implements Action<StateProvider> {

    public static final DefaultStateProvider instance = new DefaultStateProvider();

    DefaultStateProvider() {
        super(0);
    }

    @Override
    public final StateProvider invoke() {
        return null;
    }
}
