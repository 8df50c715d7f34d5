/*
 * Serves as the initializer behind DatePreset's Lazy preset list; its shared instance is invoked
 * on the first access to build that list.
 */
package app.preset;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


import kotlin.collections.CollectionsKt;

import app.log.DateRange;

import java.util.List;

// Supplies the list of presets offered for selection
final class PresetsInitializer extends Lambda<List<DatePreset>> implements Function0<List<DatePreset>> {
    public static final PresetsInitializer instance = new PresetsInitializer();

    PresetsInitializer() {
        // An arity of zero matches Function0's no-argument invoke.
        super(0);
    }

    @Override
    public final List<DatePreset> invoke() {
        // The list follows this array's order. Last90Days is not included, and Custom starts with
        // a range whose ends are both null.
        return CollectionsKt.listOf(new DatePreset[]{DatePreset.Today.INSTANCE, DatePreset.Yesterday.INSTANCE, DatePreset.Last7Days.INSTANCE, DatePreset.Last30Days.INSTANCE, DatePreset.ThisWeek.INSTANCE, DatePreset.ThisMonth.INSTANCE, DatePreset.ThisYear.INSTANCE, DatePreset.None.INSTANCE, new DatePreset.Custom(new DateRange(null, null))});
    }
}
