/*
 * Registry that holds restored values per key alongside provider functions and produces a combined
 * snapshot on saveState. Restored entries are copied into the snapshot first. Each key that has
 * providers is then recomputed and overwrites the restored value. Every non-null value that is
 * produced must pass the validator given at construction.
 */
package app.state;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

final class StateRegistry implements StateProvider {

    private final Map<String, List<Object>> savedData;
    private final Map<String, List<Action<Object>>> providers;
    private final Function1<Object, Boolean> validator;

    public StateRegistry(Map<String, ? extends List<? extends Object>> map, Function1<Object, Boolean> function1) {
        this.validator = function1;

        // A null map starts the registry empty; otherwise the entries are copied into a new
        // mutable map, so later changes to the caller's map itself do not affect it.
        this.savedData = map == null ? new LinkedHashMap<>() : (Map<String, List<Object>>) (Map) MapsKt.toMutableMap(map);

        this.providers = new LinkedHashMap<>();
    }

    @Override
    public Map<String, List<Object>> saveState() {
        final Map<String, List<Object>> mutableMap = MapsKt.toMutableMap(this.savedData); /* MutableMap<String, List<Object>> */

        for (final Map.Entry<String, List<Action<Object>>> item : this.providers.entrySet()) {
            final String key = item.getKey();
            final List<Action<Object>> value = item.getValue();

            // A single provider stores a one-element list, and a null result leaves the restored
            // value for that key in place. Several providers store one slot each, nulls included;
            // for example, results a, null and b give [a, null, b].
            if (value.size() == 1) {
                final Action<Object> entry = value.get(0);
                final Object invoke = entry.invoke();

                if (invoke != null) {
                    if (!isSaveable(invoke)) {
                        // An unsaveable value aborts the whole snapshot with
                        // IllegalStateException, so no partial map is returned.
                        throw new IllegalStateException("item can't be saved".toString());
                    }

                    mutableMap.put(key, CollectionsKt.listOf(invoke));
                }
            } else {
                final List<Object> list = new ArrayList<>(value.size()); /* MutableList<Object?> */

                for (int n = value.size(), m = 0; m < n; m++) {
                    final Action<Object> entry = value.get(m);
                    final Object invoke = entry.invoke();
                    if (invoke != null && !isSaveable(invoke)) {
                        throw new IllegalStateException("item can't be saved".toString());
                    }

                    list.add(invoke);
                }

                mutableMap.put(key, list);
            }
        }

        return mutableMap;
    }

    /**
     * Delegates to the constructor's validator; saveState never passes null here.
     */
    public boolean isSaveable(final Object value) {
        return this.validator.invoke(value);
    }

}
