/*
 * Entry points for state registries: create wraps restored data and a saveability check in a
 * StateRegistry, and getDefault returns a local value whose default comes from
 * DefaultStateProvider.
 */
package app.state;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

import locals.LocalValue;
import locals.LocalValues;

public final class StateRegistries {

    private static final LocalValue<StateProvider> defaultProvider = LocalValues.localOf(DefaultStateProvider.instance);

    public static final StateProvider create(final Map<String, ? extends List<? extends Object>> map, final Function1<Object, Boolean> validator) {
        return new StateRegistry(map, validator);
    }

    public static final LocalValue<StateProvider> getDefault() {
        return defaultProvider;
    }
}
